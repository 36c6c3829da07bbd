// Stand-in for com.google.android.gms.internal.ads.zzauj, a type of an SDK that is not served: only its name is used.
package com.google.android.gms.internal.ads;

public class zzauj {
}
