/*
 * Keeps an in-memory keyword index of message text, grouped by conversation, and answers ranked
 * searches over it. index appends one entry for each message that carries text. removeContaining
 * drops entries by message id. search scans every entry, scores it against each
 * whitespace-separated query token and returns the best matches. Entries are only appended or
 * removed, never edited in place.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import com.welrotra.domain.model.Message;
import com.welrotra.domain.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public final class MessageSearchIndex {

    /**
     * Maps a conversation id to a mutable list of IndexEntry in indexing order. The linked map
     * keeps conversations in first-seen order, and search visits them in that order before
     * sorting.
     */
    public final LinkedHashMap messagesByConversation = new LinkedHashMap();

    /**
     * Static, yet it takes the index as its first argument; the getClass call only forces a null
     * check on it.
     */
    public static List search(MessageSearchIndex messageSearchIndex, String query, int limit) {
        messageSearchIndex.getClass();
        // A null or empty query returns emptyList() without scanning.
        if (StringUtils2.isNullOrEmpty(query)) {
            return CollectionsKt.emptyList();
        }
        // Trimming and lowercasing with Locale.ROOT makes matching case-insensitive whatever the
        // device locale. A query of only whitespace becomes empty here and returns an empty list.
        String normalized = StringUtils2.trim(query).toString().toLowerCase(Locale.ROOT);
        if (normalized.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // Split the query on runs of whitespace.
        Pattern pattern = Pattern.compile("\\s+");
        StringUtils2.checkLimit(0);
        Matcher matcher = pattern.matcher(normalized);
        List listSplit;
        // With no whitespace match, the whole normalized query is the single token. Otherwise each
        // whitespace run ends one token, and the text after the last run is added after the loop,
        // so "hello wor" yields [hello, wor].
        if (!matcher.find()) {
            listSplit = Collections.singletonList(normalized.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(normalized.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(normalized.subSequence(start, normalized.length()).toString());
            listSplit = parts;
        }
        // All conversations' entries go into one list, so a search covers every conversation.
        ArrayList<IndexEntry> arrayList = (ArrayList<IndexEntry>) (List) CollectionsKt.flatten((Iterable) messageSearchIndex.messagesByConversation.values());
        ArrayList arrayList2 = new ArrayList();
        for (IndexEntry indexEntry : arrayList) {
            String lowerCase = indexEntry.text.toLowerCase(Locale.ROOT);
            double d = 0.0d;
            Iterator it = listSplit.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                // Every query token must occur in the lowercased text. One miss sets the score to
                // 0, and the entry is dropped.
                if (!NumberParser.contains(lowerCase, str, false)) {
                    d = 0.0d;
                    break;
                }
                // The entry text is split into words again for each token, the same way as the
                // query, so whole-word tests compare lowercased, whitespace-separated pieces.
                Pattern wordPattern = Pattern.compile("\\s+");
                StringUtils2.checkLimit(0);
                Matcher wordMatcher = wordPattern.matcher(lowerCase);
                List listSplit2;
                if (!wordMatcher.find()) {
                    listSplit2 = Collections.singletonList(lowerCase.toString());
                } else {
                    ArrayList words = new ArrayList(10);
                    int wordStart = 0;
                    do {
                        words.add(lowerCase.subSequence(wordStart, wordMatcher.start()).toString());
                        wordStart = wordMatcher.end();
                    } while (wordMatcher.find());
                    words.add(lowerCase.subSequence(wordStart, lowerCase.length()).toString());
                    listSplit2 = words;
                }
                // Set when some word of the text equals the token exactly.
                boolean z = false;
                if (!listSplit2.isEmpty()) {
                    Iterator it2 = listSplit2.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            if (Objects2.isEqual((String) it2.next(), str)) {
                                z = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // A token scores 2 when it equals a whole word of the text, else 1, plus 0.5 when
                // the text starts with it. For example, query "hello" against "hello world"
                // scores 2.5.
                double d2 = z ? 2.0d : 1.0d;
                if (StringUtils2.startsWith(lowerCase, str, false)) {
                    d2 += 0.5d;
                }
                // Token scores add up. For query "hello wor" against "hello world", hello scores
                // 2.5; wor is present only inside a word, so it scores 1, for a total of 3.5.
                d += d2;
            }
            SearchResult searchResult = d > 0.0d ? new SearchResult(indexEntry.messageId, indexEntry.conversationId, indexEntry.senderId, indexEntry.text, indexEntry.timestamp, d) : null;
            if (searchResult != null) {
                arrayList2.add(searchResult);
            }
        }
        // MentionComparator with kind 5 sets the order, and only the first 50 sorted results are
        // kept.
        return CollectionsKt.take(CollectionsKt.sortedWith(arrayList2, new MentionComparator((byte) 5)), 50);
    }

    /**
     * Takes the searchable text from the content type: the body for text, the file name for media
     * and files. Deleted messages, call events and null bodies or names are skipped, and an
     * unknown content subtype throws NoWhenBranchMatchedException.
     */
    public final void index(Message message) {
        String text;
        MessageContent content = message.getContent();
        if (content instanceof MessageContent.Text) {
            text = ((MessageContent.Text) content).getBody();
        } else if (content instanceof MessageContent.Media) {
            text = ((MessageContent.Media) content).getFileName();
        } else if (content instanceof MessageContent.File) {
            text = ((MessageContent.File) content).getFileName();
        } else if (!(content instanceof MessageContent.Deleted) && !(content instanceof MessageContent.CallEvent)) {
            throw new NoWhenBranchMatchedException();
        } else {
            text = null;
        }
        if (text == null) {
            return;
        }
        // The timestamp is stored as epoch milliseconds. Indexing the same message twice adds a
        // second entry, so search would then return it twice.
        IndexEntry indexEntry = new IndexEntry(message.getId(), message.getConversationId(), message.getTimestamp().toEpochMilliseconds(), message.getSenderId(), text);
        String conversationId = message.getConversationId();
        LinkedHashMap map = this.messagesByConversation;
        Object entries = map.get(conversationId);
        // A conversation's list is created with its first indexed message.
        if (entries == null) {
            entries = new ArrayList();
            map.put(conversationId, entries);
        }
        ((List) entries).add(indexEntry);
    }

    /**
     * Conversations whose lists become empty stay in the map with an empty list.
     */
    public final void removeContaining(String text) {
        Iterator it = this.messagesByConversation.values().iterator();
        while (it.hasNext()) {
            // Removes, in every conversation, the entries whose message id is text.
            ((List<IndexEntry>) it.next()).removeIf(entry -> Objects2.areEqual(entry.messageId, text));
        }
    }
}
