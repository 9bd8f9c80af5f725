// Stand-in for a Play services app-set holder: keeps the string and the int it is made with.
package com.google.android.gms.appset;

public class zzc {

    public final String a;
    public final int b;

    public zzc(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
