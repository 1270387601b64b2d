package app.core;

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
    * Glyph bitmasks keyed by character, kept in the order of the table below.
    */
   public static final LinkedHashMap glyphs;

   static
   {
      Map source = MapUtils.mapOf(new Pair2[] {
            new Pair2('0', "###|#.#|#.#|#.#|###"),
            new Pair2('1', ".#.|##.|.#.|.#.|###"),
            new Pair2('2', "###|..#|###|#..|###"),
            new Pair2('3', "###|..#|.##|..#|###"),
            new Pair2('4', "#.#|#.#|###|..#|..#"),
            new Pair2('5', "###|#..|###|..#|###"),
            new Pair2('6', "###|#..|###|#.#|###"),
            new Pair2('7', "###|..#|.#.|.#.|.#."),
            new Pair2('8', "###|#.#|###|#.#|###"),
            new Pair2('9', "###|#.#|###|..#|###"),
            new Pair2('A', ".#.|#.#|###|#.#|#.#"),
            new Pair2('B', "##.|#.#|##.|#.#|##."),
            new Pair2('C', ".##|#..|#..|#..|.##"),
            new Pair2('D', "##.|#.#|#.#|#.#|##."),
            new Pair2('E', "###|#..|##.|#..|###"),
            new Pair2('F', "###|#..|##.|#..|#.."),
            new Pair2('G', ".##|#..|#.#|#.#|.##"),
            new Pair2('H', "#.#|#.#|###|#.#|#.#"),
            new Pair2('I', "###|.#.|.#.|.#.|###"),
            new Pair2('J', "..#|..#|..#|#.#|.#."),
            new Pair2('K', "#.#|#.#|##.|#.#|#.#"),
            new Pair2('L', "#..|#..|#..|#..|###"),
            new Pair2('M', "#.#|###|###|#.#|#.#"),
            new Pair2('N', "##.|#.#|#.#|#.#|#.#"),
            new Pair2('O', ".#.|#.#|#.#|#.#|.#."),
            new Pair2('P', "##.|#.#|##.|#..|#.."),
            new Pair2('Q', ".#.|#.#|#.#|##.|.##"),
            new Pair2('R', "##.|#.#|##.|#.#|#.#"),
            new Pair2('S', ".##|#..|.#.|..#|##."),
            new Pair2('T', "###|.#.|.#.|.#.|.#."),
            new Pair2('U', "#.#|#.#|#.#|#.#|###"),
            new Pair2('V', "#.#|#.#|#.#|#.#|.#."),
            new Pair2('W', "#.#|#.#|###|###|#.#"),
            new Pair2('X', "#.#|#.#|.#.|#.#|#.#"),
            new Pair2('Y', "#.#|#.#|.#.|.#.|.#."),
            new Pair2('Z', "###|..#|.#.|#..|###"),

            new Pair2('-', "...|...|###|...|..."),
            new Pair2('\u00b7', "...|.#.|###|.#.|..."),
            new Pair2('\u25b8', "#..|##.|###|##.|#.."),
      });
      // Sized up front from the source count, so filling it should not trigger a rehash.
      LinkedHashMap packed = new LinkedHashMap<>(MapUtils.capacityFor(source.size()));
      // Every table string is packed once, here; a malformed row fails while the class loads.
      for (Map.Entry entry : (Set<Map.Entry>) source.entrySet())
      {
         packed.put(entry.getKey(), encodeGlyph((String) entry.getValue()));
      }
      // Assigned only after every glyph is packed, so the field never holds a partly filled map.
      glyphs = packed;
   }

   /**
    * Packed the same way as the table glyphs, but kept outside the map.
    */
   public static final int defaultGlyph = encodeGlyph("###|..#|.#.|...|.#.");

   /**
    * Packs five '|'-separated rows of three cells into the low 15 bits. For example, '-' has only
    * row 2 set, giving bits 6, 7 and 8, which is 448.
    */
   public static int encodeGlyph(String rows)
   {
      // A limit of 6 makes a sixth separator produce a sixth piece, so extra rows fail the size
      // check instead of being merged into the fifth.
      var rowStrings = StringUtils2.split(rows, new char[] {'|'}, 6);
      if (!(rowStrings.size() == 5))
      {
         ErrorReporter2.fail("Failed requirement.");
         // Reached only if the failure report returns; 0 is then an empty glyph.
         return 0;
      }
      if (!(rowStrings.isEmpty()))
      {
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
                     // '+' binds tighter than '<<', so this is 1 << (row * 3 + col), and the
                     // highest bit used is 14.
                     p = p | 1 << row * 3 + col;
                  }
                  col++;
               }
            }
         }
         row++;
      }
      return p;
   }
}
