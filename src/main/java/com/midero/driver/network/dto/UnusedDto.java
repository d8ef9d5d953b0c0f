/*
 * Declares an empty class with no fields or methods.
 */
package com.midero.driver.network.dto;

public class UnusedDto {



}
