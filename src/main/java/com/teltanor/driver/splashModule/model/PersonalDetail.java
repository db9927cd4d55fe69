/*
 * Declares an empty model type with no fields, methods or JSON mapping.
 */
package com.teltanor.driver.splashModule.model;

public class PersonalDetail {
}
