package com.midero.driver.network.dto;

/**
 * Represents an empty response that has no data to load.
 */
public class EmptyResponse {
}
