/*
 * Defines the fixed set of flavour themes kp, sentrix and sindh during class initialisation and
 * publishes them through the static map flavors. The sentrix theme is built first in its own
 * field, and the static block then stores that same instance under the sentrix key next to the two
 * themes it builds inline, so both routes yield one object. Every theme is assembled purely by
 * argument position: four strings, two palettes given as long runs of ColorKt.Color values, an
 * overlay, and two mark asset paths under files/flavors/<id>/. The class keeps no other state and
 * declares no methods.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import androidx.compose.ui.graphics.ColorKt;

import java.util.Map;


/**
 * Built-in flavour themes, keyed by flavour id. Each theme carries a dark and a
 * light palette, an overlay description and the dark and light mark assets.
 */
public abstract class FlavorRegistry {

    /**
     * Filled once by the static block and never reassigned. Each key repeats the id passed as the
     * first FlavorTheme argument of its value, so adding a flavour means writing the id in both
     * places and keeping them equal. Looking up an id other than kp, sentrix or sindh gives null,
     * as Map.get does for an absent key, not a default theme.
     */
    public static final Map<String, FlavorTheme> flavors;

    /**
     * Java runs static initialisers in textual order, so this field is assigned before the static
     * block below reads it; placing the block above this declaration turns that read into an
     * illegal forward reference and the class no longer compiles. ColorKt.Color has int and long
     * overloads that both take packed ARGB; literals above Integer.MAX_VALUE carry an L suffix to
     * reach the long one, while smaller values go through the int one. This theme's overlay passes
     * null for both pattern paths, where kp and sindh give asset paths.
     */
    public static final FlavorTheme sentrixFlavor = new FlavorTheme("sentrix", "ACMEWATCH (neutral)", "ACMEWATCH", "ACMEWATCH",
            new FlavorPalette(ColorKt.Color(4279242257L), ColorKt.Color(4279702554L), ColorKt.Color(4280031520L),
            ColorKt.Color(4280492071L), ColorKt.Color(4281018160L), ColorKt.Color(4281610042L),
            ColorKt.Color(4279899933L), ColorKt.Color(4293914096L), ColorKt.Color(4290294971L),
            ColorKt.Color(4288649890L), ColorKt.Color(351268336), ColorKt.Color(619703792),
            ColorKt.Color(955248112), ColorKt.Color(4279222180L), ColorKt.Color(4282044857L),
            ColorKt.Color(4279222180L), ColorKt.Color(4279242257L), ColorKt.Color(336576420),
            ColorKt.Color(1276100516), ColorKt.Color(4280689193L), ColorKt.Color(4278991669L),
            ColorKt.Color(4288465345L), ColorKt.Color(4294079347L), ColorKt.Color(4279242257L),
            ColorKt.Color(451963498), ColorKt.Color(1508928106), ColorKt.Color(4293436221L),
            ColorKt.Color(451453757), ColorKt.Color(1508418365), ColorKt.Color(4287607022L),
            ColorKt.Color(445624558), ColorKt.Color(1502589166), ColorKt.Color(4293815317L),
            ColorKt.Color(4291410160L), ColorKt.Color(4294099578L), ColorKt.Color(4287615940L),
            ColorKt.Color(4293501859L), ColorKt.Color(4288657640L), ColorKt.Color(4279222180L),
            ColorKt.Color(703589872), ColorKt.Color(4293914096L), ColorKt.Color(4279242257L),
            ColorKt.Color(2651326217L), ColorKt.Color(4294967295L), ColorKt.Color(4279242257L),
            ColorKt.Color(4279702554L), ColorKt.Color(4279242257L), ColorKt.Color(4279222180L),
            ColorKt.Color(4279242257L), ColorKt.Color(1024442276), ColorKt.Color(4294967295L),
            ColorKt.Color(4294967295L), ColorKt.Color(4284469144L), ColorKt.Color(4290356213L),
            ColorKt.Color(4294099578L), ColorKt.Color(4293964687L), ColorKt.Color(4290300303L),
            ColorKt.Color(4292458720L)),
            new FlavorPalette(ColorKt.Color(4293519073L), ColorKt.Color(4294045418L), ColorKt.Color(4294374641L),
            ColorKt.Color(4294967295L), ColorKt.Color(4293913832L), ColorKt.Color(4293321436L),
            ColorKt.Color(4294967295L), ColorKt.Color(4279702554L), ColorKt.Color(4283123535L),
            ColorKt.Color(4284636518L), ColorKt.Color(337056794), ColorKt.Color(605492250),
            ColorKt.Color(1024922650), ColorKt.Color(4279222180L), ColorKt.Color(4279019663L),
            ColorKt.Color(4278872924L), ColorKt.Color(4279242257L), ColorKt.Color(437239716),
            ColorKt.Color(1493925227), ColorKt.Color(4294967295L), ColorKt.Color(4292670446L),
            ColorKt.Color(4281295192L), ColorKt.Color(4289933360L), ColorKt.Color(4294967295L),
            ColorKt.Color(348732476), ColorKt.Color(1506360380), ColorKt.Color(4287057926L),
            ColorKt.Color(345397514), ColorKt.Color(1503025418), ColorKt.Color(4281294771L),
            ColorKt.Color(338649011), ColorKt.Color(1496276915), ColorKt.Color(4293815317L),
            ColorKt.Color(4291410160L), ColorKt.Color(4294099578L), ColorKt.Color(4287615940L),
            ColorKt.Color(4293501859L), ColorKt.Color(4288657640L), ColorKt.Color(4278872924L),
            ColorKt.Color(773264410), ColorKt.Color(4294967295L), ColorKt.Color(4294967295L),
            ColorKt.Color(1377244186), ColorKt.Color(4279702554L), ColorKt.Color(4294374641L),
            ColorKt.Color(4294967295L), ColorKt.Color(4279242257L), ColorKt.Color(4278872924L),
            ColorKt.Color(4294374641L), ColorKt.Color(521125796), ColorKt.Color(4279702554L),
            ColorKt.Color(4279702554L), ColorKt.Color(4280118853L), ColorKt.Color(4284170152L),
            ColorKt.Color(4286403072L), ColorKt.Color(4293964687L), ColorKt.Color(4290300303L),
            ColorKt.Color(4292458720L)), new FlavorOverlay(1, null, null, 5, 0.28f, 0.18f, 0.28f, 0.18f),
            "files/flavors/sentrix/mark-dark.png", "files/flavors/sentrix/mark-light.png");

    static {
        // Each Pair keys one theme by its id, and sentrix reuses the field above. Palettes and
        // overlays sit in the same argument positions as in sentrixFlavor, and many colours repeat
        // across flavours: the run from 451963498 to 4288657640 is the same in every first
        // palette, the run from 348732476 to 4288657640 in every second one, and the last three
        // values, 4293964687, 4290300303 and 4292458720, in all six. A shared colour therefore has
        // to be changed in each copy. The kp and sindh overlays differ only in their pattern paths
        // and in the integer 114 or 138.
        Pair[] flavorPairs = {new Pair("kp", new FlavorTheme("kp", "Northfield Agency", "NFA", "NFA",
                new FlavorPalette(ColorKt.Color(4279899924L), ColorKt.Color(4280426010L), ColorKt.Color(4280689439L),
                ColorKt.Color(4281084198L), ColorKt.Color(4281610541L), ColorKt.Color(4282202421L),
                ColorKt.Color(4280294682L), ColorKt.Color(4294110436L), ColorKt.Color(4291345840L),
                ColorKt.Color(4289240463L), ColorKt.Color(351464676), ColorKt.Color(619900132),
                ColorKt.Color(955444452), ColorKt.Color(4287248924L), ColorKt.Color(4288562723L),
                ColorKt.Color(4292453212L), ColorKt.Color(4294372577L), ColorKt.Color(349807452),
                ColorKt.Color(1289331548), ColorKt.Color(4280952096L), ColorKt.Color(4282066198L),
                ColorKt.Color(4292918676L), ColorKt.Color(4294079347L), ColorKt.Color(4279242257L),
                ColorKt.Color(451963498), ColorKt.Color(1508928106), ColorKt.Color(4293436221L),
                ColorKt.Color(451453757), ColorKt.Color(1508418365), ColorKt.Color(4287607022L),
                ColorKt.Color(445624558), ColorKt.Color(1502589166), ColorKt.Color(4293815317L),
                ColorKt.Color(4291410160L), ColorKt.Color(4294099578L), ColorKt.Color(4287615940L),
                ColorKt.Color(4293501859L), ColorKt.Color(4288657640L), ColorKt.Color(4292453212L),
                ColorKt.Color(703786212), ColorKt.Color(4294110436L), ColorKt.Color(4279899924L),
                ColorKt.Color(2651326217L), ColorKt.Color(4294110436L), ColorKt.Color(4279899924L),
                ColorKt.Color(4280426010L), ColorKt.Color(4279242257L), ColorKt.Color(4292126853L),
                ColorKt.Color(4280951321L), ColorKt.Color(1808370740), ColorKt.Color(4285223988L),
                ColorKt.Color(4287261508L), ColorKt.Color(4284469144L), ColorKt.Color(4290356213L),
                ColorKt.Color(4294099578L), ColorKt.Color(4293964687L), ColorKt.Color(4290300303L),
                ColorKt.Color(4292458720L)),
                new FlavorPalette(ColorKt.Color(4293650401L), ColorKt.Color(4294176745L), ColorKt.Color(4294505710L),
                ColorKt.Color(4294967295L), ColorKt.Color(4294110952L), ColorKt.Color(4293584608L),
                ColorKt.Color(4294967295L), ColorKt.Color(4280491030L), ColorKt.Color(4283384632L),
                ColorKt.Color(4285423698L), ColorKt.Color(337845270), ColorKt.Color(606280726),
                ColorKt.Color(1025711126), ColorKt.Color(4287248924L), ColorKt.Color(4285738774L),
                ColorKt.Color(4287248924L), ColorKt.Color(4294372577L), ColorKt.Color(445266460),
                ColorKt.Color(1502231068), ColorKt.Color(4294967295L), ColorKt.Color(4294173651L),
                ColorKt.Color(4286204450L), ColorKt.Color(4291176488L), ColorKt.Color(4294967295L),
                ColorKt.Color(348732476), ColorKt.Color(1506360380), ColorKt.Color(4287057926L),
                ColorKt.Color(345397514), ColorKt.Color(1503025418), ColorKt.Color(4281294771L),
                ColorKt.Color(338649011), ColorKt.Color(1496276915), ColorKt.Color(4293815317L),
                ColorKt.Color(4291410160L), ColorKt.Color(4294099578L), ColorKt.Color(4287615940L),
                ColorKt.Color(4293501859L), ColorKt.Color(4288657640L), ColorKt.Color(4287248924L),
                ColorKt.Color(774052886), ColorKt.Color(4294967295L), ColorKt.Color(4294967295L),
                ColorKt.Color(1377244186), ColorKt.Color(4280491030L), ColorKt.Color(4294505710L),
                ColorKt.Color(4294967295L), ColorKt.Color(4279242257L), ColorKt.Color(4287248924L),
                ColorKt.Color(4294505710L), ColorKt.Color(1289331548), ColorKt.Color(4293318852L),
                ColorKt.Color(4292527786L), ColorKt.Color(4280118853L), ColorKt.Color(4284170152L),
                ColorKt.Color(4286403072L), ColorKt.Color(4293964687L), ColorKt.Color(4290300303L),
                ColorKt.Color(4292458720L)),
                new FlavorOverlay(2, "files/flavors/kp/pattern-dark.png", "files/flavors/kp/pattern-light.png", 114, 0.5f, 0.6f,
                0.55f, 0.6f), "files/flavors/kp/mark-dark.png", "files/flavors/kp/mark-light.png")),
                new Pair("sentrix", sentrixFlavor),
                new Pair("sindh", new FlavorTheme("sindh", "Southvale Agency", "SOUTHVALE AGENCY", "Southvale Agency",
                new FlavorPalette(ColorKt.Color(4280095508L), ColorKt.Color(4280687131L), ColorKt.Color(4280885023L),
                ColorKt.Color(4281279782L), ColorKt.Color(4281806125L), ColorKt.Color(4282332726L),
                ColorKt.Color(4280490522L), ColorKt.Color(4294175974L), ColorKt.Color(4291411126L),
                ColorKt.Color(4288910735L), ColorKt.Color(351530214), ColorKt.Color(619965670),
                ColorKt.Color(955509990), ColorKt.Color(4287305490L), ColorKt.Color(4288814359L),
                ColorKt.Color(4293110163L), ColorKt.Color(4294372577L), ColorKt.Color(350464403),
                ColorKt.Color(1289988499), ColorKt.Color(4281147425L), ColorKt.Color(4282193171L),
                ColorKt.Color(4293115822L), ColorKt.Color(4294079347L), ColorKt.Color(4279242257L),
                ColorKt.Color(451963498), ColorKt.Color(1508928106), ColorKt.Color(4293436221L),
                ColorKt.Color(451453757), ColorKt.Color(1508418365), ColorKt.Color(4287607022L),
                ColorKt.Color(445624558), ColorKt.Color(1502589166), ColorKt.Color(4293815317L),
                ColorKt.Color(4291410160L), ColorKt.Color(4294099578L), ColorKt.Color(4287615940L),
                ColorKt.Color(4293501859L), ColorKt.Color(4288657640L), ColorKt.Color(4293110163L),
                ColorKt.Color(703851750), ColorKt.Color(4294175974L), ColorKt.Color(4280095508L),
                ColorKt.Color(2651326217L), ColorKt.Color(4294175974L), ColorKt.Color(4280095508L),
                ColorKt.Color(4280687131L), ColorKt.Color(4279242257L), ColorKt.Color(4292126853L),
                ColorKt.Color(4281079831L), ColorKt.Color(1942240818), ColorKt.Color(4284229925L),
                ColorKt.Color(4286199088L), ColorKt.Color(4284469144L), ColorKt.Color(4290356213L),
                ColorKt.Color(4294099578L), ColorKt.Color(4293964687L), ColorKt.Color(4290300303L),
                ColorKt.Color(4292458720L)),
                new FlavorPalette(ColorKt.Color(4293781990L), ColorKt.Color(4294308334L), ColorKt.Color(4294637299L),
                ColorKt.Color(4294967295L), ColorKt.Color(4294242284L), ColorKt.Color(4293716197L),
                ColorKt.Color(4294967295L), ColorKt.Color(4280556569L), ColorKt.Color(4283318588L),
                ColorKt.Color(4285422933L), ColorKt.Color(337910809), ColorKt.Color(606346265),
                ColorKt.Color(1025776665), ColorKt.Color(4286711813L), ColorKt.Color(4285138436L),
                ColorKt.Color(4286711813L), ColorKt.Color(4294372577L), ColorKt.Color(444729349),
                ColorKt.Color(1501693957), ColorKt.Color(4294967295L), ColorKt.Color(4294304732L),
                ColorKt.Color(4286200364L), ColorKt.Color(4291176488L), ColorKt.Color(4294967295L),
                ColorKt.Color(348732476), ColorKt.Color(1506360380), ColorKt.Color(4287057926L),
                ColorKt.Color(345397514), ColorKt.Color(1503025418), ColorKt.Color(4281294771L),
                ColorKt.Color(338649011), ColorKt.Color(1496276915), ColorKt.Color(4293815317L),
                ColorKt.Color(4291410160L), ColorKt.Color(4294099578L), ColorKt.Color(4287615940L),
                ColorKt.Color(4293501859L), ColorKt.Color(4288657640L), ColorKt.Color(4286711813L),
                ColorKt.Color(774118425), ColorKt.Color(4294967295L), ColorKt.Color(4294967295L),
                ColorKt.Color(1377244186), ColorKt.Color(4280556569L), ColorKt.Color(4294637299L),
                ColorKt.Color(4294967295L), ColorKt.Color(4279242257L), ColorKt.Color(4286711813L),
                ColorKt.Color(4294637299L), ColorKt.Color(784612914), ColorKt.Color(4294041817L),
                ColorKt.Color(4293579465L), ColorKt.Color(4280118853L), ColorKt.Color(4284170152L),
                ColorKt.Color(4286403072L), ColorKt.Color(4293964687L), ColorKt.Color(4290300303L),
                ColorKt.Color(4292458720L)),
                new FlavorOverlay(2, "files/flavors/sindh/pattern-dark.png", "files/flavors/sindh/pattern-light.png", 138, 0.5f,
                0.6f, 0.55f, 0.6f), "files/flavors/sindh/mark-dark.png", "files/flavors/sindh/mark-light.png"))};
        // MapsKt.mapOf copies the pairs into a LinkedHashMap presized for them, so iteration
        // follows array order: kp, sentrix, sindh. The array itself is not kept. A repeated key
        // would leave only the later pair's theme, with no error, so a duplicated id silently
        // replaces an earlier flavour.
        flavors = MapsKt.mapOf(flavorPairs);
    }
}
