// Stand-in for androidx.media2.exoplayer.external.Format, a type of an SDK that is not served: only its name is used.
package androidx.media2.exoplayer.external;

public class Format {
}
