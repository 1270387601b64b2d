/*
 * Parses a condition string into a ConditionExpression: and-lists joined by "or", folded left into
 * UnionType nodes, then simplified and stored with the given context. Blank input yields
 * ConditionConstant.EMPTY.
 */
package app.core;

public final class ExpressionParser {
    public final ExpressionContext context;
    public final ConditionExpression compiled;

    public ExpressionParser(ExpressionContext context, String input) {
        ConditionExpression expression;
        StreamBuffer parser = new StreamBuffer(input);
        parser.skipWhitespace();
        if (parser.size < input.length()) {
            expression = parser.parseAndList();
            // Joins further "or" operands until no more follow.
            while (true) {
                parser.skipWhitespace();
                Character next = parser.peekChar();
                boolean matched = false;
                if (next == null || next.charValue() != 'o') {
                    break;
                }
                parser.nextChar();
                // An 'o' must be followed by 'r'; "a ox b" fails the require check.
                if (parser.nextChar() == 'r') {
                    matched = true;
                }
                parser.require(matched);
                // Left fold: "a or b or c" becomes UnionType(UnionType(a, b), c).
                expression = new UnionType(expression, parser.parseAndList());
            }
            parser.skipWhitespace();
            int i = parser.size;
            String str = (String) parser.data;
            // Trailing characters after the last operand also fail require, so the whole input
            // must be consumed.
            parser.require(i >= str.length());
        } else {
            expression = ConditionConstant.EMPTY;
        }
        ConditionExpression normalized = expression.simplify();
        this.context = context;
        this.compiled = normalized;
    }
}
