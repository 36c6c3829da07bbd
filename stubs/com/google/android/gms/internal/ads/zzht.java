// Stand-in for com.google.android.gms.internal.ads.zzht, a type of an SDK that is not served: only its name is used.
package com.google.android.gms.internal.ads;

public class zzht {
}
