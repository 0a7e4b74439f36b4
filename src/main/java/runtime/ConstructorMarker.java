package runtime;

/** Kotlin's DefaultConstructorMarker under the name the decompiled classes use: marks synthetic constructors. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
