/*
 * Draws a themed decorative band as a clipped, full-width box, building its drawing from the
 * flavor overlay, the palette, density, layout direction and an asynchronously loaded bitmap. The
 * convenience overloads read flavor and palette from ThemeLocals and force the dark variant
 * whenever isCompact is set. FlavorBandHeader measures its content first, then subcomposes a band
 * as tall as the larger of the requested height and that content. FlavorBandHost instead layers
 * content over a band of fixed height.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

@Composable fun FlavorBand(theme: FlavorTheme, height: Dp, isCompact: Boolean = false, isLight: Boolean, modifier: Modifier = Modifier) {
    val ol=theme.overlay; val p=if(isLight)theme.lightPalette else theme.darkPalette
    val asset=if(isLight)ol.assetLight else ol.assetDark
    // Compact bands use the sign-in opacities; because both convenience overloads pass
    // isLight=false when compact, those callers always get signInOpacityDark.
    val op=when{isCompact && !isLight->ol.signInOpacityDark; isCompact->ol.signInOpacityLight; isLight->ol.opacityLight; else->ol.opacityDark}
    val d=LocalDensity.current; val rtl=LocalLayoutDirection.current==LayoutDirection.Rtl
    // Starts from whatever BitmapCache.cache holds for the asset, then takes BitmapCache.load's
    // result when the producer finishes; a null asset keeps the null initial value.
    val bmp=asset?.let{BitmapCache.cache[it]}; val ld=produceState(bmp,asset){if(asset!=null)value=BitmapCache.load(asset)}
    // GlowDrawBehind is rebuilt only when a remember key changes; ld is keyed as the State object
    // itself.
    Box(modifier.fillMaxWidth().height(height).clipToBounds().drawWithCache(remember(ol,p,d,ld,rtl,op){GlowDrawBehind(ol,p,d,rtl,ld,op)}))
}
@Composable fun FlavorBand(height: Dp, isCompact: Boolean = false, modifier: Modifier = Modifier) {
    FlavorBand(ThemeLocals.flavor.current, height, isCompact, if(isCompact) false else ThemeLocals.palette.current.isLight, modifier)
}
@Composable fun FlavorBandHeader(height: Dp, isCompact: Boolean = false, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    val f=ThemeLocals.flavor.current; val l=if(isCompact)false else ThemeLocals.palette.current.isLight
    val policy: SubcomposeMeasureScope.(Constraints)->MeasureResult = remember(height,content,f,isCompact,l){
        { c->
            // the band is sized to cover the measured content
            val cm=subcompose("content"){Box{content()}}.map{it.measure(c.copy(minHeight=0))}
            // With height 48dp at density 2 (96px) and content 120px tall, h is 120; with no
            // content, h is 96.
            val w=c.maxWidth; val h=maxOf(height.roundToPx(),cm.maxOfOrNull{it.height}?:0)
            // The band is fixed to width w, and FlavorBand sets its height to h.
            val bm=subcompose("band"){FlavorBand(f,h.toDp(),isCompact,l)}.map{it.measure(Constraints.fixedWidth(w))}
            // The band is placed first, so the content draws above it.
            layout(w,h){ bm.forEach{it.place(0,0)}; cm.forEach{it.place(0,0)} }
        }
    }
    SubcomposeLayout(modifier.fillMaxWidth(), policy)
}
@Composable fun FlavorBandHost(height: Dp, isCompact: Boolean = false, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    FlavorBandHost(ThemeLocals.flavor.current, height, isCompact, if(isCompact) false else ThemeLocals.palette.current.isLight, modifier, content)
}
@Composable fun FlavorBandHost(theme: FlavorTheme, height: Dp, isCompact: Boolean = false, isLight: Boolean, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // Content shares this clipped height at top start, so taller content is cut off, unlike
    // FlavorBandHeader.
    Box(modifier.fillMaxWidth().height(height).clipToBounds(),Alignment.TopStart){
        FlavorBand(theme,height,isCompact,isLight,Modifier.matchParentSize()); content()
    }
}
// Origin on the top edge: the left corner when atStart, otherwise the right corner
fun edgeOffset(size: Size, atStart: Boolean)=Offset(if(atStart)0f else size.width,0f)
