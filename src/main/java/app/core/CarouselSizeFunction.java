package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.ui.unit.Density;

public final class CarouselSizeFunction implements Function2 {
    public final byte kind;
    public final Density val$containerSize;
    public final float val$itemExtensionPx;
    public final CarouselState val$state;
    public final float val$itemSizeBySpacePx;
    public final float val$itemSizeFixedPx;

    public CarouselSizeFunction(Density density, float f, CarouselState carouselState, float f2, float f3, byte b) {
        this.kind = b;
        this.val$containerSize = density;
        this.val$itemExtensionPx = f;
        this.val$state = carouselState;
        this.val$itemSizeBySpacePx = f2;
        this.val$itemSizeFixedPx = f3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float fFloatValue = ((Float) obj).floatValue();
        float fFloatValue2 = ((Float) obj2).floatValue();
        switch (this.kind) {
            case 0:
                return LibraryLambdas.invokeStatic(CarouselKt.class, "HorizontalMultiBrowseCarousel_3tcCNu0$lambda$2$lambda$1", this.val$containerSize, this.val$itemExtensionPx, this.val$state, this.val$itemSizeBySpacePx, this.val$itemSizeFixedPx, fFloatValue, fFloatValue2);
            default:
                return LibraryLambdas.invokeStatic(CarouselKt.class, "HorizontalCenteredHeroCarousel_p2lB3Bg$lambda$12$lambda$11", this.val$containerSize, this.val$itemExtensionPx, this.val$state, this.val$itemSizeBySpacePx, this.val$itemSizeFixedPx, fFloatValue, fFloatValue2);
        }
    }
}
