/*
 * Declares a Density scope for press gestures with two release waits, each taking a Continuation
 * and returning Object. The nested DefaultImpls offers static forms of the Density conversions
 * that take the scope as their first argument. Each hands the scope and the value to a helper in
 * androidx.compose.ui.unit a_2 or b_2 and adds no logic of its own.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpRect;

public interface PressGestureScope extends Density {

    /**
     * Takes a Continuation and returns Object, which is the form Kotlin suspend functions take
     * when called from Java.
     */
    Object awaitRelease(kotlin.coroutines.Continuation continuation);

    /**
     * Has the same shape as awaitRelease; what the returned value holds is left to
     * implementations.
     */
    Object tryAwaitRelease(kotlin.coroutines.Continuation continuation);

    /**
     * Every method receives the scope explicitly and returns the helper's result unchanged, so
     * results depend on the helper and on the scope's Density values.
     */
    public final static class DefaultImpls {

        @Deprecated
        public static int roundToPx__R2X_6o(PressGestureScope receiver, long value) {
            return androidx.compose.ui.unit.a_2.a(receiver, value);
        }

        @Deprecated
        public static int roundToPx_0680j_4(PressGestureScope receiver, float value) {
            return androidx.compose.ui.unit.a_2.b(receiver, value);
        }

        /**
         * toDp_GaN1DYA and toSp_0xMU5do route to b_2, while every other method here uses a_2.
         */
        @Deprecated
        public static float toDp_GaN1DYA(PressGestureScope receiver, long value) {
            return androidx.compose.ui.unit.b_2.a(receiver, value);
        }

        @Deprecated
        public static float toDp_u2uoSUM(PressGestureScope receiver, float value) {
            return androidx.compose.ui.unit.a_2.c(receiver, value);
        }

        /**
         * The int overload of toDp_u2uoSUM goes to a different helper from the float overload, so
         * each overload must keep its own target.
         */
        @Deprecated
        public static float toDp_u2uoSUM(PressGestureScope receiver, int value) {
            return androidx.compose.ui.unit.a_2.d(receiver, value);
        }

        @Deprecated
        public static long toDpSize_k_rfVVM(PressGestureScope receiver, long value) {
            return androidx.compose.ui.unit.a_2.e(receiver, value);
        }

        @Deprecated
        public static float toPx__R2X_6o(PressGestureScope receiver, long value) {
            return androidx.compose.ui.unit.a_2.f(receiver, value);
        }

        @Deprecated
        public static float toPx_0680j_4(PressGestureScope receiver, float value) {
            return androidx.compose.ui.unit.a_2.g(receiver, value);
        }

        /**
         * Takes a DpRect and returns the Rect that the helper builds from it.
         */
        @Deprecated
        public static Rect toRect(PressGestureScope receiver, DpRect rect) {
            return androidx.compose.ui.unit.a_2.h(receiver, rect);
        }

        @Deprecated
        public static long toSize_XkaWNTQ(PressGestureScope receiver, long value) {
            return androidx.compose.ui.unit.a_2.i(receiver, value);
        }

        @Deprecated
        public static long toSp_0xMU5do(PressGestureScope receiver, float value) {
            return androidx.compose.ui.unit.b_2.b(receiver, value);
        }

        @Deprecated
        public static long toSp_kPz2Gy4(PressGestureScope receiver, float value) {
            return androidx.compose.ui.unit.a_2.j(receiver, value);
        }

        /**
         * Follows the same pattern as toDp_u2uoSUM: the float and int overloads of toSp_kPz2Gy4
         * each call their own helper.
         */
        @Deprecated
        public static long toSp_kPz2Gy4(PressGestureScope receiver, int value) {
            return androidx.compose.ui.unit.a_2.k(receiver, value);
        }
    }
}
