// Declares R8's shortened name i1.c_2 for kotlin.coroutines.jvm.internal.ContinuationImpl, handing on to the real class.
package i1;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
