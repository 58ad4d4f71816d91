/*
 * Holds the permission name string used for this app package's C2D messages.
 */
package br.com.alvavo.moving;

public final class Manifest {
  public final static class permission {
    public final static String C2D_MESSAGE="br.com.alvavo.moving.permission.C2D_MESSAGE";
  }
}
