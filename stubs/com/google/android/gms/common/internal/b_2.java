// Stand-in for com.google.android.gms.common.internal.b_2, a type of an SDK that is not served: only its name is used.
package com.google.android.gms.common.internal;

public class b_2 {
}
