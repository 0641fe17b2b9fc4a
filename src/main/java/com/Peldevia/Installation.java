/*
 * Produces a per-install identifier that is created once and then reused. id works under the class
 * lock and caches the result in a static field. The identifier lives in a file: a hidden folder on
 * external storage when the app requests both external-storage read and write permissions,
 * otherwise the app's private files directory. A missing file is first written with the
 * first-install time joined to a random long, or a random UUID before GINGERBREAD, and then read
 * back as the id.
 */
package com.Peldevia;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class Installation {
    /**
     * Cached after the first successful read; it stays null when reading fails, so the next call
     * tries again.
     */
    private static String sID = null;
    private static final String INSTALLATION = ".AS_INSTALLATION";
    private static final String INSTALLATION_FOLDER = "AS_SUNSHINE";

    public synchronized static String id(Context context) {
        if (sID == null) {  
        	
        	List<String> permissionList = new ArrayList<String>();
        	
        	try {
        		PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        		// Any failure here, including a null requestedPermissions array, leaves the list
        		// empty, so the id file stays in private storage.
        		permissionList = Arrays.asList(info.requestedPermissions);

        	} catch (Exception e) {
        		
        	}
        	
        	// Default location, for example ".AS_INSTALLATION_com.example.app" inside getFilesDir.
        	File installation = new File(context.getFilesDir(), INSTALLATION + "_" +context.getPackageName());
        	
        	// With external storage permissions the id is kept on external storage instead
        	if (permissionList.contains(android.Manifest.permission.READ_EXTERNAL_STORAGE) && permissionList.contains(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        		// Path takes the form <external root>/.AS_SUNSHINE/.<package>; the result of
        		// mkdirs is not checked, so a failed creation surfaces later as a write error.
        		File installationFolder =new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/." + INSTALLATION_FOLDER + "/." + context.getPackageName());
        		
        		if (!installationFolder.exists()) {
        			installationFolder.mkdirs();
        		}
        		
                installation = new File(installationFolder.getAbsolutePath(), INSTALLATION);
        	}

            try {
				if (!installation.exists())
				    writeInstallationFile(installation, context);
				sID = readInstallationFile(installation);
			} catch (Exception e) {
				// Every checked failure, whether missing package info or an I/O error, reaches the
				// caller as an unchecked RuntimeException.
				throw new RuntimeException(e);
			}
        }
        return sID;
    }

    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // The whole file is read as the id; its length is narrowed to int for the buffer.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        // Decoded with the platform default charset, matching the getBytes call that wrote it.
        return new String(bytes);
    }

    private static void writeInstallationFile(File installation, Context context) throws IOException, PackageManager.NameNotFoundException {
        PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

        String id;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
        	// The id looks like "<firstInstallTime millis>-<random digits>", so it changes only if
        	// the file is lost.
        	id = pInfo.firstInstallTime + "-" + Math.abs(new Random().nextLong());
        } else {
        	id = UUID.randomUUID().toString();
        }
        FileOutputStream out = new FileOutputStream(installation);
        try {
        	out.write(id.getBytes());
        } catch (IOException e) {
        	// A partly written file would be read back as the permanent id.
        	installation.delete();
        	throw e;
        } finally {
        	// Closing runs even after a failed write has deleted the file.
        	out.close();
        }
    }
}
