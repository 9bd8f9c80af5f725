// Stand-in for a Play services app-set holder: keeps the two strings it is made with.
package com.google.android.gms.appset;

public class zza {

    public final String a;
    public final String b;

    public zza(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
