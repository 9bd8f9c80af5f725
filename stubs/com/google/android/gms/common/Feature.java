// Stand-in for Play services' Feature: keeps the name and version it is made with.
package com.google.android.gms.common;

public class Feature {

    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
