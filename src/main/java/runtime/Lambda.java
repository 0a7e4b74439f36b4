package runtime;

/** Kotlin's lambda base class under the name the decompiled classes use. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {

    public Lambda(int arity) {
        super(arity);
    }
}
