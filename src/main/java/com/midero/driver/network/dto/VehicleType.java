/*
 * Pairs an integer id with a name, both set by the constructor and changeable through setters; it
 * has no JSON annotations.
 */
package com.midero.driver.network.dto;

public class VehicleType {
    private int id;
    private String name;

    public VehicleType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }
}
