package com.valrano.memecreator;

public final class Manifest {

  public static final class permission {

    /**
     * Compile-time constant, so changing it requires recompiling every class that reads it.
     */
    public static final String C2D_MESSAGE = "com.example.memecreator.permission.C2D_MESSAGE";

  } // end class permission

} // end class Manifest
