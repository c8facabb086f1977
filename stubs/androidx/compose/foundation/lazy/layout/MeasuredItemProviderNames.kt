// Gives the project's Java copy of LazyLayoutMeasuredItemProvider the library's Kotlin-mangled member names
// (getAndMeasure--hBUhpc, getPlaceables-3p2s80s), which Java source cannot spell, handing getPlaceables on to the
// copy's own Java member; measure hands on to Measurable.measure(Constraints).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal abstract class MeasuredItemProviderNames<T : LazyLayoutMeasuredItem> {
    abstract fun getAndMeasure(index: Int, lane: Int, span: Int, constraints: Constraints): T

    fun getPlaceables(scope: LazyLayoutMeasureScope, index: Int, constraints: Constraints): List<Placeable> =
        getPlaceables_3p2s80s(scope, index, constraints.value)

    abstract fun getPlaceables_3p2s80s(scope: LazyLayoutMeasureScope, index: Int, constraints: Long): List<Placeable>

    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}
