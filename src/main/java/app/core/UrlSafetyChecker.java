package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.Arrays;
import java.nio.charset.StandardCharsets;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import com.google.common.net.InetAddresses;

public final class UrlSafetyChecker {

    public static final Set webSchemes =
            ArrayUtils.setOf(new String[]{"http", "https"});

    public static final Set blockedSchemes =
            ArrayUtils.setOf(new String[]{"javascript", "data", "file", "intent", "vbscript", "blob", "content", "about", "chrome", "jar", "", "search-ms"});

    public static final Set shortenerDomains =
            ArrayUtils.setOf(new String[]{
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
            });

    public static final List popularDomains =
            Arrays.asList(new String[]{
                    "google.com", "gmail.com", "youtube.com",
                    "microsoft.com", "microsoftonline.com", "office.com", "outlook.com", "", "office365.com",
                    "apple.com", "icloud.com",
                    "paypal.com", "amazon.com", "facebook.com", "instagram.com", "whatsapp.com", "twitter.com", "linkedin.com", "github.com",
                    "dropbox.com", "", "netflix.com",
                    "telegram.org", "signal.org",
                    "binance.com", "coinbase.com",
                    "adobe.com", "docusign.com", "wetransfer.com", "zoom.us",
                    "", "", "", "", "", "ubldigital.com", "meezanbank.com", "jazzcash.com.pk", "easypaisa.com.pk", "", "bankalfalah.com",
            });

    public static final Set secondLevelSuffixes =
            ArrayUtils.setOf(new String[]{
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "",
            });

    public static final Set brandNames =
            ArrayUtils.setOf(new String[]{
                    "paypal", "microsoft", "microsoftonline", "office365", "gmail", "google",
                    "icloud", "appleid",
                    "facebook", "instagram", "whatsapp", "linkedin",
                    "dropbox", "netflix",
                    "binance", "coinbase", "docusign", "wetransfer",
                    "nadra", "easypaisa", "jazzcash", "meezanbank", "bankalfalah", "ubldigital",
            });

    // Code point -> ASCII letter it is commonly confused with.
    public static final Map homoglyphMap = MapsKt.mapOf(new Pair[]{
            new Pair(1072, 'a'), new Pair(1077, 'e'), new Pair(1086, 'o'),
            new Pair(1088, 'p'), new Pair(1089, 'c'), new Pair(1091, 'y'),
            new Pair(1093, 'x'), new Pair(1110, 'l'), new Pair(1112, 'j'),
            new Pair(1109, 's'), new Pair(1281, 'd'), new Pair(1231, 'l'),
            new Pair(1082, 'k'), new Pair(1115, 'h'), new Pair(1211, 'h'),
            new Pair(1307, 'q'),
            new Pair(1309, 'w'), new Pair(1074, 'b'), new Pair(1085, 'h'),
            new Pair(1090, 't'),
            new Pair(1075, 'r'), new Pair(959, 'o'), new Pair(945, 'a'),
            new Pair(957, 'v'),
            new Pair(961, 'p'), new Pair(964, 't'), new Pair(953, 'l'),
            new Pair(954, 'k'),
            new Pair(965, 'u'), new Pair(949, 'e'), new Pair(967, 'x'),
            new Pair(951, 'n'),
            new Pair(969, 'w'),
            new Pair(305, 'l'), new Pair(322, 'l'), new Pair(593, 'a'),
            new Pair(609, 'g'), new Pair(617, 'l'), new Pair(8575, 'l'), new Pair(7735, 'l'),
            new Pair(224, 'a'), new Pair(225, 'a'), new Pair(226, 'a'),
            new Pair(227, 'a'), new Pair(228, 'a'), new Pair(229, 'a'),
            new Pair(231, 'c'), new Pair(232, 'e'), new Pair(233, 'e'),
            new Pair(234, 'e'), new Pair(235, 'e'), new Pair(236, 'l'),
            new Pair(237, 'l'), new Pair(238, 'l'), new Pair(239, 'l'),
            new Pair(242, 'o'), new Pair(243, 'o'), new Pair(244, 'o'),
            new Pair(245, 'o'), new Pair(246, 'o'), new Pair(248, 'o'),
            new Pair(249, 'u'), new Pair(250, 'u'), new Pair(251, 'u'),
            new Pair(252, 'u'), new Pair(253, 'y'), new Pair(255, 'y'),
            new Pair(241, 'n'),
            new Pair(48, 'o'), new Pair(49, 'l'), new Pair(124, 'l'),
            new Pair(73, 'l'), new Pair(105, 'l'),
    });

    public static SafetyResult inspect(
            ExtractedLink input,
            SafetyPolicy policy,
            SafeBrowsingStatus googleSafeBrowsing
    ) {
        String url = input.getUrl();
        String anchorText = input.getLabel();
        boolean checksEnabled = policy.enabled;
        ArrayList list = new ArrayList();
        String scheme;
        String trimmed = StringUtils2.trim(url).toString();
        // Read for its side effect of initialising LinkExtractor.
        Regex linkPattern = LinkExtractor.MARKDOWN_LINK_PATTERN;
        int colonIndex = StringUtils2.indexOf(trimmed, ':', 0, 6);
        if (colonIndex > 0) {
            scheme = trimmed.substring(0, colonIndex).toLowerCase(Locale.ROOT);
        } else {
            scheme = "";
        }
        if (scheme.equals("mailto")) {
            String afterColon = StringUtils2.substringAfterChar(':', trimmed, trimmed);
            String address = StringUtils2.substringBeforeChar(afterColon, '?');
            String mailDomain = StringUtils2.substringAfterLastChar('@', address, "").toLowerCase(Locale.ROOT);
            String asciiDomain = IdnUtils.toAsciiDomain(mailDomain);
            if (asciiDomain != null) {
                mailDomain = asciiDomain;
            }
            list.add(new UrlFinding(UrlRiskCategory.EMAIL_ADDRESS, address));
            if (checksEnabled && mailDomain.length() > 0) {
                checkHost(mailDomain, policy, list, false, null, "");
            }
            if (mailDomain.length() > 0 && matchesBlocklist(mailDomain, policy)) {
                list.add(new UrlFinding(UrlRiskCategory.BLOCKED_DOMAIN, mailDomain));
            }
            return buildResult(trimmed, scheme, mailDomain, policy, list, false, matchesAllowlist(mailDomain, policy));
        }
        if (scheme.equals("")) {
            list.add(new UrlFinding(UrlRiskCategory.PHONE_NUMBER, StringUtils2.substringAfterChar(':', trimmed, trimmed)));
            return buildResult(trimmed, scheme, "", policy, list, false, false);
        }
        if (webSchemes.contains(scheme)) {
            String afterScheme = StringUtils2.substringAfter(trimmed, "://", "");
            HostInfo hostInfo;
            parse:
            {
                if (afterScheme.length() != 0) {
                    int length = afterScheme.length();
                    int authorityEnd = -1;
                    for (int i = 0; i < length; i++) {
                        char c = afterScheme.charAt(i);
                        if (c == '/' || c == '?' || c == '#' || c == '\\') {
                            authorityEnd = i;
                            break;
                        }
                    }
                    String authority = afterScheme.substring(0, authorityEnd < 0 ? afterScheme.length() : authorityEnd);
                    int atIndex = StringUtils2.lastIndexOf(authority, '@', 0, 6);
                    String userInfo = atIndex >= 0 ? percentDecode(authority.substring(0, atIndex)) : null;
                    if (atIndex >= 0) {
                        authority = authority.substring(atIndex + 1);
                    }
                    invalid:
                    {
                        Integer port;
                        if (NumberParser.startsWith(authority, "[", false)) {
                            int bracketEnd = StringUtils2.indexOf(authority, ']', 0, 6);
                            if (bracketEnd < 0) {
                                break invalid;
                            }
                            String bracketHost = authority.substring(0, bracketEnd + 1);
                            String afterBracket = authority.substring(bracketEnd + 1);
                            if (NumberParser.startsWith(afterBracket, ":", false)) {
                                port = NumberParser.toIntOrNull(10, afterBracket.substring(1));
                                if (port == null) {
                                    break invalid;
                                }
                                authority = bracketHost;
                            } else {
                                authority = bracketHost;
                                port = null;
                            }
                        } else {
                            int portSeparator = StringUtils2.lastIndexOf(authority, ':', 0, 6);
                            if (portSeparator < 0) {
                                port = null;
                            } else {
                                String hostPart = authority.substring(0, portSeparator);
                                String portText = authority.substring(portSeparator + 1);
                                if (portText.length() <= 0) {
                                    authority = hostPart;
                                    port = null;
                                } else {
                                    port = NumberParser.toIntOrNull(10, portText);
                                    if (port == null) {
                                        break invalid;
                                    }
                                    int portValue = port.intValue();
                                    if (portValue < 0 || portValue >= 65536) {
                                        port = null;
                                    }
                                    if (port == null) {
                                        break invalid;
                                    }
                                    authority = hostPart;
                                }
                            }
                        }
                        String decodedHost = StringUtils2.trimCharEnd(StringUtils2.trim(percentDecode(authority)).toString(), '.').toLowerCase(Locale.ROOT);
                        if (decodedHost.length() != 0) {
                            for (int i = 0; i < decodedHost.length(); i++) {
                                if (HostChars.isInvalidHostChar(decodedHost.charAt(i))) {
                                    break invalid;
                                }
                            }
                            String asciiHost = IdnUtils.toAsciiDomain(decodedHost);
                            if (asciiHost != null) {
                                List labels = StringUtils2.split(asciiHost, new char[]{}, 6);
                                for (Object label : labels) {
                                    int labelLength = ((String) label).length();
                                    if (labelLength == 0 || labelLength > 63) {
                                        break invalid;
                                    }
                                }
                                hostInfo = new HostInfo(asciiHost, port, userInfo);
                                break parse;
                            }
                        }
                    }
                }
                hostInfo = null;
            }
            if (hostInfo == null) {
                list.add(new UrlFinding(UrlRiskCategory.MALFORMED, null));
                return buildResult(trimmed, scheme, "", policy, list, true, false);
            }
            String host = hostInfo.host;
            if (matchesBlocklist(host, policy)) {
                list.add(new UrlFinding(UrlRiskCategory.BLOCKED_DOMAIN, registrableDomain(host)));
            }
            if (checksEnabled) {
                if (scheme.equals("http")) {
                    list.add(new UrlFinding(UrlRiskCategory.INSECURE_HTTP, null));
                }
                String userInfo = hostInfo.userInfo;
                if (userInfo != null) {
                    if (StringUtils2.containsChar(userInfo, '.') && !StringUtils2.containsChar(userInfo, ' ')) {
                        list.add(new UrlFinding(UrlRiskCategory.USERINFO_DOMAIN_TRICK, StringUtils2.substringBeforeChar(userInfo, ':')));
                    } else {
                        list.add(new UrlFinding(UrlRiskCategory.USERINFO, null));
                    }
                }
                checkHost(host, policy, list, true, hostInfo.port, scheme);
                if (trimmed.length() > 2048) {
                    list.add(new UrlFinding(UrlRiskCategory.VERY_LONG_URL, String.valueOf(trimmed.length())));
                }
                int encodedCount = SequencesKt.count(new Regex("").findAll(trimmed, 0));
                excessive:
                {
                    if (!StringUtils2.startsWith(trimmed, "%25", false)) {
                        String authorityPart = StringUtils2.substringAfter(trimmed, "://", "");
                        int length = authorityPart.length();
                        for (int i = 0; i < length; i++) {
                            char c = authorityPart.charAt(i);
                            if (c == '/' || c == '?' || c == '#') {
                                authorityPart = authorityPart.substring(0, i);
                                break;
                            }
                        }
                        if (!StringUtils2.containsChar(authorityPart, '%') && (encodedCount < 12 || !(encodedCount * 3 > trimmed.length() * 0.3))) {
                            break excessive;
                        }
                    }
                    list.add(new UrlFinding(UrlRiskCategory.EXCESSIVE_ENCODING, null));
                }
                if (anchorText != null) {
                    Pattern pattern = Pattern.compile("");
                    String anchor = StringUtils2.trim(anchorText).toString();
                    MatchResult match = new Regex(pattern).find(anchor, 0);
                    if (match != null) {
                        String anchorDomain = IdnUtils.toAsciiDomain(((String) match.getGroupValues().get(1)).toLowerCase(Locale.ROOT));
                        if (anchorDomain != null) {
                            String anchorRegistrable = registrableDomain(anchorDomain);
                            if (!anchorRegistrable.equals(registrableDomain(host))) {
                                list.add(new UrlFinding(UrlRiskCategory.LABEL_MISMATCH, anchorRegistrable));
                            }
                        }
                    }
                }
                if (googleSafeBrowsing instanceof Matched) {
                    list.add(new UrlFinding(UrlRiskCategory.SAFE_BROWSING_MATCH, CollectionUtils.joinToString(CollectionUtils.toArrayList((Iterable) ((Matched) googleSafeBrowsing).matches), ", ", null, null, null, 62)));
                } else if (googleSafeBrowsing.equals(Unavailable.INSTANCE)) {
                    list.add(new UrlFinding(UrlRiskCategory.SAFE_BROWSING_UNAVAILABLE, null));
                } else if (googleSafeBrowsing.equals(NotChecked.INSTANCE)) {
                    list.add(new UrlFinding(UrlRiskCategory.SAFE_BROWSING_NOT_CHECKED, null));
                } else {
                    if (!googleSafeBrowsing.equals(NoMatch.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    list.add(new UrlFinding(UrlRiskCategory.SAFE_BROWSING_NO_MATCH, null));
                }
            } else {
                list.add(new UrlFinding(UrlRiskCategory.CHECKS_DISABLED, null));
            }
            return buildResult(trimmed, scheme, host, policy, list, true, matchesAllowlist(host, policy));
        }
        if (scheme.length() > 0 && !blockedSchemes.contains(scheme) && policy.allowedSchemes.contains(scheme)) {
            list.add(new UrlFinding(UrlRiskCategory.ALLOWED_SCHEME, scheme));
            return buildResult(trimmed, scheme, "", policy, list, false, false);
        }
        list.add(new UrlFinding(UrlRiskCategory.BLOCKED_SCHEME, scheme.length() == 0 ? "?" : scheme));
        return buildResult(trimmed, scheme, "", policy, list, false, false);
    }

    public static SafetyResult buildResult(
            String url,
            String scheme,
            String host,
            SafetyPolicy policy,
            ArrayList findings,
            boolean parsed,
            boolean allowlisted
    ) {
        boolean allowOpen;
        Integer maxSeverity;
        ThreatVerdict threatVerdict;
        Iterator it = findings.iterator();
        if (!it.hasNext()) {
            maxSeverity = null;
        } else {
            maxSeverity = VectorPathFactory.zeroBasedIndex(((UrlFinding) it.next()).risk.severity);
            while (it.hasNext()) {
                Integer severity = VectorPathFactory.zeroBasedIndex(((UrlFinding) it.next()).risk.severity);
                if (maxSeverity.compareTo(severity) < 0) {
                    maxSeverity = severity;
                }
            }
        }
        int level = maxSeverity != null ? maxSeverity : -1;
        ThreatVerdict safeKnown = ThreatVerdict.SAFE_KNOWN;
        if (level >= 3) {
            threatVerdict = ThreatVerdict.BLOCKED;
        } else if (level >= 2) {
            threatVerdict = ThreatVerdict.DANGEROUS;
        } else if (allowlisted) {
            threatVerdict = safeKnown;
        } else if (level >= 1) {
            threatVerdict = ThreatVerdict.SUSPICIOUS;
        } else {
            threatVerdict = ThreatVerdict.UNVERIFIED;
        }
        if (threatVerdict == safeKnown) {
            boolean hasOrgDomain = false;
            for (int i = 0; i < findings.size(); i++) {
                if (((UrlFinding) findings.get(i)).risk == UrlRiskCategory.ORG_DOMAIN) {
                    hasOrgDomain = true;
                    break;
                }
            }
            if (!hasOrgDomain) {
                findings.add(0, new UrlFinding(UrlRiskCategory.ORG_DOMAIN, registrableDomain(host)));
            }
        }
        int ordinal = threatVerdict.ordinal();
        if (ordinal == 3) {
            allowOpen = policy.lenient;
        } else if (ordinal != 4) {
            allowOpen = true;
        } else {
            allowOpen = false;
        }
        String asciiHost = "";
        if (host.length() != 0) {
            String normalized = host.replace('\u3002', '.').replace('\uff0e', '.').replace('\uff61', '.');
            asciiHost = CollectionUtils.joinToString(StringUtils2.split(normalized, new char[]{}, 6), ".", null, null, new Function1Dispatch((byte) 20), 30);
        }
        String orgDomain = "";
        if (host.length() != 0) {
            orgDomain = registrableDomain(host);
        }
        return new SafetyResult(url, scheme, host, asciiHost, orgDomain, threatVerdict, CollectionUtils.sortedWith(CollectionUtils.toList(findings), new SortComparator((byte) 22)), allowOpen, parsed);
    }

    public static void checkHost(
            String host,
            SafetyPolicy policy,
            ArrayList findings,
            boolean portKnown,
            Integer port,
            String scheme
    ) {
        if (!NumberParser.startsWith(host, "[", false) && !InetAddresses.isInetAddress(host)) {
            if (portKnown && port != null && (!scheme.equals("https") || port.intValue() != 443) && (!scheme.equals("http") || port.intValue() != 80)) {
                findings.add(new UrlFinding(UrlRiskCategory.NON_STANDARD_PORT, String.valueOf(port.intValue())));
            }
            String registrable = registrableDomain(host);
            if (shortenerDomains.contains(registrable) || shortenerDomains.contains(host)) {
                findings.add(new UrlFinding(UrlRiskCategory.URL_SHORTENER, registrable));
            }
            String normalized = host.replace('\u3002', '.').replace('\uff0e', '.').replace('\uff61', '.');
            String asciiHost = CollectionUtils.joinToString(StringUtils2.split(normalized, new char[]{}, 6), ".", null, null, new Function1Dispatch((byte) 20), 30);

            List labels = StringUtils2.split(host, new char[]{}, 6);
            boolean isIdn = false;
            for (Object label : labels) {
                if (NumberParser.startsWith((String) label, "", true)) {
                    isIdn = true;
                    break;
                }
            }
            if (isIdn) {
                StringBuilder sb = new StringBuilder();
                sb.append(asciiHost);
                sb.append(" (");
                sb.append(host);
                sb.append(")");
                findings.add(new UrlFinding(UrlRiskCategory.IDN_HOST, sb.toString()));
                List asciiLabels = StringUtils2.split(asciiHost, new char[]{}, 6);
                for (Object asciiLabel : asciiLabels) {
                    ArrayList codePoints = IdnUtils.codePoints((String) asciiLabel);
                    ArrayList scripts = new ArrayList(CollectionsKt.collectionSizeOrDefault(codePoints, 10));
                    for (int i = 0; i < codePoints.size(); i++) {
                        int codePoint = ((Number) codePoints.get(i)).intValue();
                        ScriptType script;
                        if ((48 <= codePoint && codePoint < 58) || codePoint == 45) {
                            script = ScriptType.COMMON;
                        } else if ((65 <= codePoint && codePoint < 91) || (97 <= codePoint && codePoint < 123) || (192 <= codePoint && codePoint < 592) || (7680 <= codePoint && codePoint < 7936) || (592 <= codePoint && codePoint < 688)) {
                            script = ScriptType.LATIN;
                        } else if ((880 <= codePoint && codePoint < 1024) || (7936 <= codePoint && codePoint < 8192)) {
                            script = ScriptType.GREEK;
                        } else if ((1024 <= codePoint && codePoint < 1328) || (11744 <= codePoint && codePoint < 11776) || (42560 <= codePoint && codePoint < 42656)) {
                            script = ScriptType.CYRILLIC;
                        } else if (1328 <= codePoint && codePoint < 1424) {
                            script = ScriptType.ARMENIAN;
                        } else if (1424 <= codePoint && codePoint < 1536) {
                            script = ScriptType.HEBREW;
                        } else if ((1536 <= codePoint && codePoint < 1792) || (1872 <= codePoint && codePoint < 1920) || (2208 <= codePoint && codePoint < 2304) || (64336 <= codePoint && codePoint < 65024) || (65136 <= codePoint && codePoint < 65280)) {
                            script = ScriptType.ARABIC;
                        } else if ((12352 <= codePoint && codePoint < 12544) || (19968 <= codePoint && codePoint < 40960) || (44032 <= codePoint && codePoint < 55216) || (13312 <= codePoint && codePoint < 19904)) {
                            script = ScriptType.CJK;
                        } else {
                            script = ScriptType.OTHER;
                        }
                        scripts.add(script);
                    }
                    ArrayList nonCommon = new ArrayList();
                    for (int i = 0; i < scripts.size(); i++) {
                        Object script = scripts.get(i);
                        if ((ScriptType) script != ScriptType.COMMON) {
                            nonCommon.add(script);
                        }
                    }
                    if (CollectionUtils.distinct(nonCommon).size() > 1) {
                        findings.add(new UrlFinding(UrlRiskCategory.MIXED_SCRIPT, asciiHost));
                        break;
                    }
                }
            }
            boolean allowlisted = matchesAllowlist(host, policy);
            List protectedDomains = policy.protectedDomains;
            if (!allowlisted) {
                String folded = foldHomoglyphs(CollectionUtils.joinToString(StringUtils2.split(registrable.replace('\u3002', '.').replace('\uff0e', '.').replace('\uff61', '.'), new char[]{}, 6), ".", null, null, new Function1Dispatch((byte) 20), 30));
                Iterable candidates = CollectionUtils.toList(CollectionUtils.union(popularDomains, protectedDomains));
                String lookalike = null;
                for (Object candidate : candidates) {
                    String domain = (String) candidate;
                    if (!Intrinsics.areEqual(domain, registrable)
                            && foldHomoglyphs(CollectionUtils.joinToString(StringUtils2.split(domain.replace('\u3002', '.').replace('\uff0e', '.').replace('\uff61', '.'), new char[]{}, 6), ".", null, null, new Function1Dispatch((byte) 20), 30)).equals(folded)) {
                        lookalike = domain;
                        break;
                    }
                }
                if (lookalike != null) {
                    findings.add(new UrlFinding(UrlRiskCategory.LOOKALIKE_DOMAIN, lookalike));
                    return;
                }
                // Protected domains within one insertion, deletion or substitution of the host.
                String nearMatch = null;
                candidateLoop:
                for (Object candidate : protectedDomains) {
                    String domain = (String) candidate;
                    if (Intrinsics.areEqual(domain, registrable) || domain.length() < 6) {
                        continue;
                    }
                    String foldedCandidate = foldHomoglyphs(CollectionUtils.joinToString(StringUtils2.split(domain.replace('\u3002', '.').replace('\uff0e', '.').replace('\uff61', '.'), new char[]{}, 6), ".", null, null, new Function1Dispatch((byte) 20), 30));
                    if (foldedCandidate.equals(folded)) {
                        nearMatch = domain;
                        break;
                    }
                    if (Math.abs(foldedCandidate.length() - folded.length()) > 1) {
                        continue;
                    }
                    int i = 0;
                    int j = 0;
                    int edits = 0;
                    while (j < foldedCandidate.length() && i < folded.length()) {
                        if (foldedCandidate.charAt(j) == folded.charAt(i)) {
                            j++;
                            i++;
                            continue;
                        }
                        edits++;
                        if (edits > 1) {
                            continue candidateLoop;
                        }
                        if (foldedCandidate.length() > folded.length()) {
                            j++;
                        } else {
                            if (foldedCandidate.length() >= folded.length()) {
                                j++;
                            }
                            i++;
                        }
                    }
                    if (j < foldedCandidate.length() || i < folded.length()) {
                        edits++;
                    }
                    if (edits <= 1) {
                        nearMatch = domain;
                        break;
                    }
                }
                if (nearMatch != null) {
                    findings.add(new UrlFinding(UrlRiskCategory.NEAR_ORG_DOMAIN, nearMatch));
                }
                String subdomain = StringUtils2.trimChar(StringUtils2.removeSuffix(host, registrable), '.');
                if (subdomain.length() > 0) {
                    Iterable subdomainLabels = StringUtils2.split(subdomain, new char[]{}, 6);
                    ArrayList protectedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(protectedDomains, 10));
                    for (Object domain : protectedDomains) {
                        protectedNames.add(StringUtils2.substringBeforeChar((String) domain, '.'));
                    }
                    ArrayList longNames = new ArrayList();
                    for (int i = 0; i < protectedNames.size(); i++) {
                        Object name = protectedNames.get(i);
                        if (((String) name).length() >= 5) {
                            longNames.add(name);
                        }
                    }
                    String target = null;
                    for (Object candidate : candidates) {
                        String domain = (String) candidate;
                        if (subdomain.equals(domain) || NumberParser.endsWith(subdomain, "." + domain, false) || StringUtils2.startsWith(subdomain, domain + ".", false)) {
                            target = domain;
                            break;
                        }
                    }
                    if (target == null) {
                        for (Object label : subdomainLabels) {
                            if (brandNames.contains(label) || longNames.contains(label)) {
                                target = (String) label;
                                break;
                            }
                        }
                    }
                    if (target != null) {
                        findings.add(new UrlFinding(UrlRiskCategory.TARGET_IN_SUBDOMAIN, target));
                    }
                    return;
                }
                return;
            }
            return;
        }
        findings.add(new UrlFinding(UrlRiskCategory.IP_HOST, host));
    }

    public static boolean matchesAllowlist(String host, SafetyPolicy policy) {
        if (host.length() > 0) {
            List list = policy.allowedDomains;
            if (!list.isEmpty()) {
                for (Object entry : list) {
                    String domain = (String) entry;
                    if (host.equals(domain) || NumberParser.endsWith(host, ".".concat(domain), false)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean matchesBlocklist(String host, SafetyPolicy policy) {
        if (host.length() > 0) {
            List list = policy.blockedDomains;
            if (!list.isEmpty()) {
                for (Object entry : list) {
                    String domain = (String) entry;
                    if (host.equals(domain) || NumberParser.endsWith(host, ".".concat(domain), false)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static String percentDecode(String str) {
        if (!StringUtils2.containsChar(str, '%')) {
            return str;
        }
        ArrayList arrayList = new ArrayList();
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        int i = 0;
        while (i < bytes.length) {
            byte b = bytes[i];
            if (b == 37 && i + 2 < bytes.length) {
                int end = i + 3;
                Integer value = NumberParser.toIntOrNull(16, NumberParser.bytesToAscii(bytes, i + 1, end));
                if (value != null) {
                    arrayList.add(Byte.valueOf((byte) value.intValue()));
                    i = end;
                    continue;
                }
            }
            arrayList.add(Byte.valueOf(b));
            i++;
        }
        return NumberParser.decodeToString(CollectionUtils.toByteArray(arrayList));
    }

    public static String registrableDomain(String host) {
        if (!NumberParser.startsWith(host, "[", false) && !InetAddresses.isInetAddress(host)) {
            List labels = StringUtils2.split(StringUtils2.trimChar(host, '.'), new char[]{}, 6);
            if (labels.size() <= 2) {
                return CollectionUtils.joinToString(labels, ".", null, null, null, 62);
            }
            String topLabel = (String) CollectionsKt.last(labels);
            String secondLabel = (String) labels.get(labels.size() - 2);
            boolean twoPartSuffix = topLabel.length() == 2 && secondLevelSuffixes.contains(secondLabel);
            host = CollectionUtils.joinToString(CollectionsKt.takeLast(labels, twoPartSuffix ? 3 : 2), ".", null, null, null, 62);
        }
        return host;
    }

    public static final String foldHomoglyphs(String str) {
        StringBuilder sb = new StringBuilder();
        ArrayList codePoints = IdnUtils.codePoints(str.toLowerCase(Locale.ROOT));
        for (int i = 0; i < codePoints.size(); i++) {
            int codePoint = ((Number) codePoints.get(i)).intValue();
            Character replacement = (Character) homoglyphMap.get(codePoint);
            if (replacement != null) {
                sb.append(replacement.charValue());
            } else if (codePoint < 65536) {
                sb.append((char) codePoint);
            } else {
                sb.append('?');
            }
        }
        return NumberParser.replace(NumberParser.replace(NumberParser.replace(sb.toString(), "", ""), "vv", ""), "", "");
    }
}
