package vn.com.zenvonix.keyboard.hero;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public final static class permission {
        /**
         * Permission string for C2D messages, scoped to this package name.
         */
        public final static String C2D_MESSAGE = "vn.com.zenvonix.keyboard.hero.permission.C2D_MESSAGE";
    }
}
