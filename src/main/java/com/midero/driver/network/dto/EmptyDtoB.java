/*
 * Declares a class with no fields, constructors or methods of its own.
 */
package com.midero.driver.network.dto;

public class EmptyDtoB {
}
