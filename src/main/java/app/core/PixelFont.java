/*
 * Packs each glyph of the 3x5 font into a 15-bit int at class load and stores it in a table keyed
 * by character, covering digits, capital letters and three symbols. defaultGlyph holds one more
 * packed pattern outside the table.
 */
package app.core;

import kotlin.Pair;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 3x5 bitmap font. Each glyph is written as five rows of three cells separated by '|',
 * where '#' marks a set pixel, and is packed into an int.
 */
public abstract class PixelFont
{
   /**
    * Maps Character keys to Integer bit patterns, and iteration follows the order of the pairs
    * below.
    */
   public static final LinkedHashMap glyphs;

   static
   {
      Map source = kotlin.collections.MapsKt.mapOf(new Pair[] {
            new Pair('0', "###|#.#|#.#|#.#|###"),
            new Pair('1', ".#.|##.|.#.|.#.|###"),
            new Pair('2', "###|..#|###|#..|###"),
            new Pair('3', "###|..#|.##|..#|###"),
            new Pair('4', "#.#|#.#|###|..#|..#"),
            new Pair('5', "###|#..|###|..#|###"),
            new Pair('6', "###|#..|###|#.#|###"),
            new Pair('7', "###|..#|.#.|.#.|.#."),
            new Pair('8', "###|#.#|###|#.#|###"),
            new Pair('9', "###|#.#|###|..#|###"),
            new Pair('A', ".#.|#.#|###|#.#|#.#"),
            new Pair('B', "##.|#.#|##.|#.#|##."),
            new Pair('C', ".##|#..|#..|#..|.##"),
            new Pair('D', "##.|#.#|#.#|#.#|##."),
            new Pair('E', "###|#..|##.|#..|###"),
            new Pair('F', "###|#..|##.|#..|#.."),
            new Pair('G', ".##|#..|#.#|#.#|.##"),
            new Pair('H', "#.#|#.#|###|#.#|#.#"),
            new Pair('I', "###|.#.|.#.|.#.|###"),
            new Pair('J', "..#|..#|..#|#.#|.#."),
            new Pair('K', "#.#|#.#|##.|#.#|#.#"),
            new Pair('L', "#..|#..|#..|#..|###"),
            new Pair('M', "#.#|###|###|#.#|#.#"),
            new Pair('N', "##.|#.#|#.#|#.#|#.#"),
            new Pair('O', ".#.|#.#|#.#|#.#|.#."),
            new Pair('P', "##.|#.#|##.|#..|#.."),
            new Pair('Q', ".#.|#.#|#.#|##.|.##"),
            new Pair('R', "##.|#.#|##.|#.#|#.#"),
            new Pair('S', ".##|#..|.#.|..#|##."),
            new Pair('T', "###|.#.|.#.|.#.|.#."),
            new Pair('U', "#.#|#.#|#.#|#.#|###"),
            new Pair('V', "#.#|#.#|#.#|#.#|.#."),
            new Pair('W', "#.#|#.#|###|###|#.#"),
            new Pair('X', "#.#|#.#|.#.|#.#|#.#"),
            new Pair('Y', "#.#|#.#|.#.|.#.|.#."),
            new Pair('Z', "###|..#|.#.|#..|###"),

            new Pair('-', "...|...|###|...|..."),
            new Pair('\u00b7', "...|.#.|###|.#.|..."),
            new Pair('\u25b8', "#..|##.|###|##.|#.."),
      });
      // mapCapacity sizes the map for the entry count, so filling it does not force a rehash.
      LinkedHashMap packed = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(source.size()));
      for (Map.Entry entry : (Set<Map.Entry>) source.entrySet())
      {
         // encodeGlyph runs here for each entry, so a malformed pattern reaches
         // ErrorReporter2.fail while the class is initialising.
         packed.put(entry.getKey(), encodeGlyph((String) entry.getValue()));
      }
      glyphs = packed;
   }

   /**
    * Declared after the static block, so it is set after glyphs; encodeGlyph reads no static
    * state, so this order does not matter.
    */
   public static final int defaultGlyph = encodeGlyph("###|..#|.#.|...|.#.");

   /**
    * Requires exactly five '|'-separated rows of exactly three characters; any other shape goes to
    * ErrorReporter2.fail and, if that returns, gives 0.
    */
   public static int encodeGlyph(String rows)
   {
      var rowStrings = StringUtils2.split(rows, new char[] {'|'}, 6);
      if (!(rowStrings.size() == 5))
      {
         ErrorReporter2.fail("Failed requirement.");
         return 0;
      }
      if (!(rowStrings.isEmpty()))
      {
         // Checks the width of every row before any bit is set, so a bad row yields no partial
         // pattern.
         var it = rowStrings.iterator();
         while (it.hasNext())
         {
            String el = (String)it.next();
            if (!(el.length() == 3))
            {
               ErrorReporter2.fail("Failed requirement.");
               return 0;
            }
         }
      }

      // Cell (row, col) is stored in bit row * 3 + col.
      int p = 0;
      int row = 0;
      while (true)
      {
         if (!(row < 5))
            break;
         else
         {
            int col = 0;
            while (true)
            {
               if (!(col < 3))
                  break;
               else
               {
                  if (((String)rowStrings.get(row)).charAt(col) == '#')
                  {
                     // Precedence makes this p | (1 << (row * 3 + col)); for '1' the set bits are
                     // 1, 3, 4, 7, 10, 12, 13 and 14, giving 29850, and any character other than
                     // '#' leaves its bit clear.
                     p = p | 1 << row * 3 + col;
                  }
                  col++;
               }
            }
         }
         // The row advances only after all three columns are done.
         row++;
      }
      // Only bits 0 to 14 can be set, so the result lies between 0 and 32767.
      return p;
   }
}
