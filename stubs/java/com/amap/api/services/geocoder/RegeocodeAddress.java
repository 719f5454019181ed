// Stand-in for the AMap SDK's RegeocodeAddress: the address of a reverse-geocoded point and the places near
// it, from android.location.Geocoder. Missing parts are "".
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {

    private final String formatAddress;
    private final String country;
    private final String province;
    private final String city;
    private final String district;
    private final String neighborhood;
    private final List<String> businessAreas;
    private final List<PoiItem> pois;

    RegeocodeAddress(String formatAddress, String country, String province, String city, String district,
                     String neighborhood, List<String> businessAreas, List<PoiItem> pois) {
        this.formatAddress = formatAddress;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.neighborhood = neighborhood;
        this.businessAreas = businessAreas;
        this.pois = pois;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * The street: the Geocoder's nearest part to a neighbourhood.
     */
    public String getNeighborhood() {
        return neighborhood;
    }

    /**
     * The names of the sub-localities the nearby places lie in.
     */
    public List<String> getBusinessAreas() {
        return businessAreas;
    }

    /**
     * The nearby places within the query's radius; empty unless the query's extensions are "all".
     */
    public List<PoiItem> getPois() {
        return pois;
    }
}
