/*
 * Empty final class in this package with no members or behavior.
 */
package com.Peldevia;

public final class Manifest {
}
