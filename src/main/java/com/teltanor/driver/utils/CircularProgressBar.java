/*
 * Declares an empty class with no fields or methods.
 */
package com.teltanor.driver.utils;

public class CircularProgressBar {
}
