/*
 * Scores one candidate against SelectionParameters in the constructor and orders candidates by
 * those scores. The fields hold an exact-support flag, the role bits left after exclusions, the
 * index and score of the first preferred language that matches, the count of shared flag bits, and
 * a weight for the string argument. compareKeys chains these in a fixed priority, and getCount
 * reports whether the candidate qualifies at all.
 */
package app.core;

public final class SearchKeyComparable extends BaseSearchKey implements Comparable {
    public final int count;
    public final boolean exactMatch;
    public final boolean hasExtras;
    public final boolean hasFlag;
    public final int nameIndex;
    public final int nameScore;
    public final int scoreBits;
    public final boolean wildcard;
    public final int weight;

    public SearchKeyComparable(int i, SessionStore2 sessionStore2, int i2, SelectionParameters selectionParameters, int i3, String str) {
        super(i, sessionStore2, i2);
        ReadOnlyList languages;
        String str2;
        int iBitCount;
        this.exactMatch = SupportUtils.isSupported(i3, false);
        // Role bits minus those the parameters exclude; bit 1 sets hasExtras and bit 2 sets
        // hasFlag.
        int i5 = this.selectionFlags.ALL_ROLES & (~selectionParameters.roleExclusions);
        this.hasExtras = (i5 & 1) != 0;
        this.hasFlag = (i5 & 2) != 0;
        ReadOnlyList preferredLanguages = selectionParameters.preferredLanguages;
        // With no preferred languages a one-element list is scored instead, so the loop still runs
        // exactly once.
        if (preferredLanguages.isEmpty()) {
            languages = ReadOnlyList.of("");
        } else {
            languages = preferredLanguages;
        }
        // First language with a positive score wins; none leaves the index at MAX_VALUE and the score at 0
        int i6 = Integer.MAX_VALUE;
        int languageScore = 0;
        for (int i7 = 0; i7 < languages.size(); i7++) {
            int score = NameMatcher.score(this.selectionFlags, (String) languages.get(i7), false);
            if (score > 0) {
                i6 = i7;
                languageScore = score;
                break;
            }
        }
        this.nameIndex = i6;
        this.nameScore = languageScore;
        int i8 = this.selectionFlags.FLAG_BITS;
        short s = selectionParameters.requiredFlags;
        ValueOrdering valueOrdering = NameMatcher.VALUE_ORDERING;
        // Equal, non-empty flag sets count as a full match with Integer.MAX_VALUE; otherwise the
        // score is the number of shared bits, so 0b0110 and 0b0011 share one bit.
        if (i8 == 0 || i8 != s) {
            str2 = null;
            iBitCount = Integer.bitCount(i8 & s);
        } else {
            str2 = null;
            iBitCount = Integer.MAX_VALUE;
        }
        this.scoreBits = iBitCount;
        this.wildcard = (this.selectionFlags.FLAG_BITS & 1088) != 0;
        // z is true only when NameMatcher.lookup(str) returns null, and it is passed into the
        // weight score.
        boolean z = NameMatcher.lookup(str) == str2;
        this.weight = NameMatcher.score(this.selectionFlags, str, z);
        // The candidate qualifies through any one of: a language match, a flag overlap when no
        // languages were given, role bit 1, or role bit 2 with a positive weight.
        boolean z2 = this.nameScore > 0 || (preferredLanguages.isEmpty() && this.scoreBits > 0) || this.hasExtras || (this.hasFlag && this.weight > 0);
        // count is 1 only when support holds under allowMultipleAdaptiveSelection and the
        // candidate qualifies; otherwise it is 0.
        this.count = SupportUtils.isSupported(i3, selectionParameters.allowMultipleAdaptiveSelection) && z2 ? 1 : 0;
    }

    @Override // app.core.BaseSearchKey
    public final boolean isCompatibleWith(BaseSearchKey baseSearchKey) {
        SearchKeyComparable searchKeyComparable = (SearchKeyComparable) baseSearchKey;
        return false;
    }

    public final int compareKeys(SearchKeyComparable searchKeyComparable) {
        // Priority order: exact support, language index under DESCENDING order, language score,
        // shared flag bits, role bit 1, role bit 2 (with its order flipped when a language
        // matched), then weight.
        CompareChain chain = CompareChain.START.compareFalseFirst(this.exactMatch, searchKeyComparable.exactMatch).compareWith(Integer.valueOf(this.nameIndex), Integer.valueOf(searchKeyComparable.nameIndex), SortOrder.DESCENDING).compareInt(this.nameScore, searchKeyComparable.nameScore).compareInt(this.scoreBits, searchKeyComparable.scoreBits).compareFalseFirst(this.hasExtras, searchKeyComparable.hasExtras).compareWith(Boolean.valueOf(this.hasFlag), Boolean.valueOf(searchKeyComparable.hasFlag), this.nameScore != 0 ? SortOrder.DESCENDING : SortOrder.ASCENDING).compareInt(this.weight, searchKeyComparable.weight);
        // The wildcard flag breaks ties only when no flag bits are shared, and it is compared with
        // compareTrueFirst.
        return (this.scoreBits == 0 ? chain.compareTrueFirst(this.wildcard, searchKeyComparable.wildcard) : chain).result();
    }

    @Override // app.core.BaseSearchKey
    public final int getCount() {
        return this.count;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return compareKeys((SearchKeyComparable) obj);
    }
}
