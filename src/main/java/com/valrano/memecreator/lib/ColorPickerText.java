/*
 * Declares an empty class that holds no state and no behaviour.
 */
package com.valrano.memecreator.lib;

public class ColorPickerText {
}
