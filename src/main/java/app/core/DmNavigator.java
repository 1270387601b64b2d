/*
 * Turns one argument (a list of picked ids, a contact or recipient id, a call id or a chat key)
 * into a single navigation call on a NavHostController. The kind byte fixed at construction picks
 * the branch. Most branches can build a direct-message route from two ids: the signed-in user id
 * from ApiClient, replaced by an empty string when null, and the other id. Two branches first look
 * the contact up in the contacts repository and open its contact page when it exists. Instances
 * hold only the two final fields, so one can be invoked any number of times.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.List;
import androidx.navigation.NavHostController;

/**
 * Selects one navigation action per kind. Every branch returns Unit.INSTANCE, including
 * those that navigate nowhere.
 */
public final class DmNavigator implements Function1<Object, Unit> {
    /**
     * Picks the branch in invoke; 0 to 12 have their own cases, and any other byte value,
     * negatives included, falls to the default contact route.
     */
    public final byte kind;
    public final NavHostController navigator;

    public DmNavigator(NavHostController contextHelper, byte b) {
        this.kind = b;
        this.navigator = contextHelper;
    }

    // Direct-message routes are keyed by both user ids in sorted order: "chat/dm~<first>~<second>".
    @Override
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Case 0 treats obj as the list of picked user ids: one id opens a DM with that
                // user, two or more open group creation, and an empty list navigates nowhere.
                List list = (List) obj;
                NavHostController navController = this.navigator;
                // A missing user id becomes an empty string so the DM route can still be built; a
                // null id with picked id b9 gives ids "" and b9, and the route chat/dm~~b9 if the
                // sort puts the empty string first.
                String userId = ApiClient.INSTANCE.getUserId();
                if (userId == null) {
                    userId = "";
                }
                if (list.size() == 1) {
                    // Only the first list element is used, since this branch runs just for a
                    // single pick; with ascending order, user u7 picking a3 and user a3 picking u7
                    // both get chat/dm~a3~u7.
                    List<String> ids = CollectionUtils.sorted(CollectionsKt.listOf(new String[]{userId, (String) CollectionUtils.first(list)}));
                    String firstId = ids.get(0);
                    String secondId = ids.get(1);
                    navController.navigate("chat/".concat("dm~" + firstId + "~" + secondId), (Function1) new AppConfigurator((byte) 22));
                } else if (list.size() > 1) {
                    navController.navigate("create_group", (Function1) new AppConfigurator((byte) 9));
                }
                return Unit.INSTANCE;
            }
            // Same as case 0 except that the DM route passes options kind 14 instead of 22; both
            // send a multi-pick to create_group with kind 9.
            case 1: {
                List list = (List) obj;
                NavHostController navController = this.navigator;
                String userId = ApiClient.INSTANCE.getUserId();
                if (userId == null) {
                    userId = "";
                }
                if (list.size() == 1) {
                    List<String> ids = CollectionUtils.sorted(CollectionsKt.listOf(new String[]{userId, (String) CollectionUtils.first(list)}));
                    String firstId = ids.get(0);
                    String secondId = ids.get(1);
                    navController.navigate("chat/".concat("dm~" + firstId + "~" + secondId), (Function1) new AppConfigurator((byte) 14));
                } else if (list.size() > 1) {
                    navController.navigate("create_group", (Function1) new AppConfigurator((byte) 9));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 ignores a blank id or the user's own id; otherwise a contact found in the
                // repository opens its contact page, and any other id opens the DM route with no
                // options.
                String contactId = (String) obj;
                NavHostController navController = this.navigator;
                String userId = ApiClient.INSTANCE.getUserId();
                String selfId = userId != null ? userId : "";
                if (!StringUtils2.isBlank(contactId) && !contactId.equals(selfId)) {
                    if (ServiceLocator.INSTANCE.getContactsRepository().findContact(contactId) != null) {
                        navController.navigate("contact/".concat(contactId), null, null);
                    } else {
                        List ids = CollectionUtils.sorted(CollectionsKt.listOf(new String[]{selfId, contactId}));
                        Object firstId = ids.get(0);
                        Object secondId = ids.get(1);
                        navController.navigate("chat/".concat("dm~" + firstId + "~" + secondId), null, null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 works like case 2 but does not compare the id with the user's own, and
                // reads the user id only when the DM route is needed.
                String contactId = (String) obj;
                if (!StringUtils2.isBlank(contactId)) {
                    NavHostController navController = this.navigator;
                    if (ServiceLocator.INSTANCE.getContactsRepository().findContact(contactId) != null) {
                        navController.navigate("contact/".concat(contactId), null, null);
                    } else {
                        String userId = ApiClient.INSTANCE.getUserId();
                        if (userId == null) {
                            userId = "";
                        }
                        List ids = CollectionUtils.sorted(CollectionsKt.listOf(new String[]{userId, contactId}));
                        Object firstId = ids.get(0);
                        Object secondId = ids.get(1);
                        navController.navigate("chat/".concat("dm~" + firstId + "~" + secondId), null, null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 skips the contact lookup and goes straight to the DM route with options
                // kind 23, still rejecting blank ids and the user's own id.
                String contactId = (String) obj;
                NavHostController navController = this.navigator;
                String userId = ApiClient.INSTANCE.getUserId();
                if (userId == null) {
                    userId = "";
                }
                if (!StringUtils2.isBlank(contactId) && !contactId.equals(userId)) {
                    List ids = CollectionUtils.sorted(CollectionsKt.listOf(new String[]{userId, contactId}));
                    Object firstId = ids.get(0);
                    Object secondId = ids.get(1);
                    navController.navigate("chat/".concat("dm~" + firstId + "~" + secondId), (Function1) new AppConfigurator((byte) 23));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Case 5 checks only for a blank id before opening the contact page; it does not
                // consult the repository.
                String contactId = (String) obj;
                if (!StringUtils2.isBlank(contactId)) {
                    NavHostController navController = this.navigator;
                    navController.navigate("contact/".concat(contactId), null, null);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Cases 6, 8 and 10 build the DM route with no blank or self check and differ only
                // in the NavTransitionSpecs kind passed: 24, 20 and 10.
                String recipientId = (String) obj;
                NavHostController navController = this.navigator;
                String userId = ApiClient.INSTANCE.getUserId();
                if (userId == null) {
                    userId = "";
                }
                List ids = CollectionUtils.sorted(CollectionsKt.listOf(new String[]{userId, recipientId}));
                Object firstId = ids.get(0);
                Object secondId = ids.get(1);
                navController.navigate("chat/".concat("dm~" + firstId + "~" + secondId), (Function1) new NavTransitionSpecs((byte) 24));
                return Unit.INSTANCE;
            }
            case 7: {
                String callId = (String) obj;
                // The call id is stored on ServiceLocator before navigating, so it is already set
                // when the biometric_unlock route is pushed.
                ServiceLocator.INSTANCE.pendingCallId = callId;
                Analytics.log(1, "ACCEPT_HELD_FOR_UNLOCK", callId, "source=in-app");
                this.navigator.navigate("biometric_unlock", (Function1) new AppConfigurator((byte) 17));
                return Unit.INSTANCE;
            }
            case 8: {
                String recipientId = (String) obj;
                NavHostController navController = this.navigator;
                String userId = ApiClient.INSTANCE.getUserId();
                if (userId == null) {
                    userId = "";
                }
                List ids = CollectionUtils.sorted(CollectionsKt.listOf(new String[]{userId, recipientId}));
                Object firstId = ids.get(0);
                Object secondId = ids.get(1);
                navController.navigate("chat/".concat("dm~" + firstId + "~" + secondId), (Function1) new NavTransitionSpecs((byte) 20));
                return Unit.INSTANCE;
            }
            case 9:
                // Cases 9 and 12 open the active call screen for the given call id, differing only
                // in the transition kind, 13 versus 21.
                this.navigator.navigate("active_call/".concat((String) obj), (Function1) new NavTransitionSpecs((byte) 13));
                return Unit.INSTANCE;
            case 10: {
                String recipientId = (String) obj;
                NavHostController navController = this.navigator;
                String userId = ApiClient.INSTANCE.getUserId();
                if (userId == null) {
                    userId = "";
                }
                List ids = CollectionUtils.sorted(CollectionsKt.listOf(new String[]{userId, recipientId}));
                Object firstId = ids.get(0);
                Object secondId = ids.get(1);
                navController.navigate("chat/".concat("dm~" + firstId + "~" + secondId), (Function1) new NavTransitionSpecs((byte) 10));
                return Unit.INSTANCE;
            }
            case 11: {
                NavHostController navController = this.navigator;
                // Case 11 takes obj as a complete chat key and appends it unchanged, with no dm~
                // prefix or id sorting.
                navController.navigate("chat/".concat((String) obj), null, null);
                return Unit.INSTANCE;
            }
            case 12:
                this.navigator.navigate("active_call/".concat((String) obj), (Function1) new NavTransitionSpecs((byte) 21));
                return Unit.INSTANCE;
            // Any kind outside 0 to 12 opens the contact page for obj with no blank check or
            // lookup.
            default: {
                NavHostController navController = this.navigator;
                navController.navigate("contact/".concat((String) obj), null, null);
                return Unit.INSTANCE;
            }
        }
    }
}
