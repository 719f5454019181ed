package com.nortevia.monitor.core.bean;

/**
 * One row of the location list: a place name, its address and its coordinates.
 */
public class AddressBean {
    private final String name;
    private final String address;
    private final double latitude;
    private final double longitude;

    public AddressBean(String name, String address, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
