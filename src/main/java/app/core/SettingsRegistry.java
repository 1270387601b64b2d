/*
 * Static registry of string resources. Each getter reads one LazyValue field and casts its value
 * to StringResource, and two alias fields at the end expose existing entries under second names.
 * All the wiring runs in one static block when the class initializes, so the first access to any
 * member creates all 100 factory objects and their LazyValue wrappers at once.
 */
package app.core;

import org.jetbrains.compose.resources.StringResource;

/**
 * Only static members. Each field wraps a factory, identified by its class and a byte tag, in a
 * LazyValue. Every (class, byte) pair is used exactly once: BackupStringSource uses 25 to 29,
 * StringResourceSupplier 0 to 4, and AboutActionStringSource, StringResourceFactory3 and 4 each use 0 to 29. Adding a
 * resource means choosing a pair that is still unused for its class.
 */
public abstract class SettingsRegistry {
    /**
     * Like every LazyValue field here, this one is final and assigned exactly once in the static
     * block. The declaration order does not follow the assignment order, so a field's factory and
     * tag can only be read from its assignment.
     */
    public static final LazyValue backupCloudDisabled;
    public static final LazyValue resourceA;
    public static final LazyValue aboutConnection;
    public static final LazyValue aboutTagline;
    public static final LazyValue resourceB0;
    public static final LazyValue resourceC;
    public static final LazyValue resourceC0;
    public static final LazyValue resourceD;
    public static final LazyValue resourceD0;
    public static final LazyValue resourceE;
    public static final LazyValue resourceE0;
    public static final LazyValue resourceF;
    public static final LazyValue resourceF0;
    public static final LazyValue resourceG;
    public static final LazyValue resourceG0;
    public static final LazyValue resourceH;
    public static final LazyValue resourceH0;
    public static final LazyValue resourceI;
    public static final LazyValue resourceI0;
    public static final LazyValue resourceJ;
    public static final LazyValue resourceJ0;
    public static final LazyValue resourceK;
    public static final LazyValue resourceK0;
    public static final LazyValue resourceL;
    public static final LazyValue resourceL0;
    public static final LazyValue resourceM;
    public static final LazyValue resourceM0;
    public static final LazyValue resourceN;
    public static final LazyValue resourceN0;
    public static final LazyValue accountSecurityTitle;
    public static final LazyValue actionSignOut;
    public static final LazyValue accountSignOutConfirmMessage;
    public static final LazyValue actionStarred;
    public static final LazyValue accountSignOutConfirmMessageSso;
    public static final LazyValue backupAvailable;
    public static final LazyValue accountSignOutConfirmTitle;
    public static final LazyValue backupAvailableSubtitle;
    public static final LazyValue resourceS;
    public static final LazyValue backupCloud;
    public static final LazyValue resourceT;
    public static final LazyValue resourceT0;
    public static final LazyValue resourceU;
    public static final LazyValue backupCreateCloud;
    public static final LazyValue resourceV;
    public static final LazyValue backupCreateCloudSubtitle;
    public static final LazyValue resourceW;
    public static final LazyValue resourceX;
    public static final LazyValue resourceY;
    public static final LazyValue resourceZ;
    public static final LazyValue resourcea0;
    public static final LazyValue backupCloudDisabledSubtitle;
    public static final LazyValue resourceb0;
    public static final LazyValue aboutAppUpdates;
    public static final LazyValue actionClose;
    public static final LazyValue aboutBuild;
    public static final LazyValue resourced0;
    public static final LazyValue aboutCheckLatest;
    public static final LazyValue resourcee0;
    public static final LazyValue aboutChecking;
    public static final LazyValue actionCopy;
    public static final LazyValue aboutCheckingUpdates;
    public static final LazyValue resourceg0;
    public static final LazyValue aboutGroupEncryption;
    public static final LazyValue resourceh0;
    public static final LazyValue aboutLegal;
    public static final LazyValue actionDelete;
    public static final LazyValue aboutCrashCopied;
    public static final LazyValue resourcej0;
    public static final LazyValue aboutCrashLogs;
    public static final LazyValue actionEdit;
    public static final LazyValue aboutCrashReport;
    public static final LazyValue resourcel0;
    public static final LazyValue aboutDiagnostics;
    public static final LazyValue resourcem0;
    public static final LazyValue aboutDisconnected;
    public static final LazyValue resourcen0;
    public static final LazyValue aboutEncryptionProtocols;
    public static final LazyValue resourceo0;
    public static final LazyValue about;
    public static final LazyValue actionOk;
    public static final LazyValue aboutGroupEncryptionSubtitle;
    public static final LazyValue resourceq0;
    public static final LazyValue actionSelect;
    public static final LazyValue resourcer0;
    public static final LazyValue resources;
    public static final LazyValue resources0;
    public static final LazyValue resourcet;
    public static final LazyValue resourcet0;
    public static final LazyValue resourceu;
    public static final LazyValue resourceu0;
    public static final LazyValue resourcev;
    public static final LazyValue aboutAppName;
    public static final LazyValue resourcew;
    public static final LazyValue resourcew0;
    public static final LazyValue resourcex;
    public static final LazyValue resourcex0;
    public static final LazyValue resourcey;
    public static final LazyValue resourcey0;
    public static final LazyValue resourcez;
    public static final LazyValue aboutConnected;

    static {
        // A new LazyValue is made for each field, so no two fields share a wrapper except the two
        // aliases at the end. Each field's class and tag are found only in this block.
        BackupStringSource factory = new BackupStringSource((byte) 25);
        backupCloudDisabled = new LazyValue(factory);
        BackupStringSource factory2 = new BackupStringSource((byte) 27);
        backupCloudDisabledSubtitle = new LazyValue(factory2);
        StringResourceFactory3 factory3 = new StringResourceFactory3((byte) 9);
        aboutAppUpdates = new LazyValue(factory3);
        StringResourceFactory3 factory4 = new StringResourceFactory3((byte) 21);
        aboutBuild = new LazyValue(factory4);
        // StringResourceFactory4 first appears here with tags 3, 15 and 27. Its remaining tags are
        // filled in, in ascending order, further down.
        StringResourceFactory4 factory5 = new StringResourceFactory4((byte) 3);
        aboutCheckLatest = new LazyValue(factory5);
        StringResourceFactory4 factory6 = new StringResourceFactory4((byte) 15);
        aboutChecking = new LazyValue(factory6);
        StringResourceFactory4 factory7 = new StringResourceFactory4((byte) 27);
        aboutCheckingUpdates = new LazyValue(factory7);
        // AboutActionStringSource takes tags 9 and 21 here and 1, 12 and 23 a few lines below. The
        // rest come in the ascending run near the end.
        AboutActionStringSource factory8 = new AboutActionStringSource((byte) 9);
        aboutGroupEncryption = new LazyValue(factory8);
        AboutActionStringSource factory9 = new AboutActionStringSource((byte) 21);
        aboutLegal = new LazyValue(factory9);
        // StringResourceSupplier uses tag 3 here and 4 a little later, and 0 to 2 are assigned
        // last.
        StringResourceSupplier factory10 = new StringResourceSupplier((byte) 3);
        aboutCrashCopied = new LazyValue(factory10);
        StringResourceFactory3 factory11 = new StringResourceFactory3((byte) 6);
        aboutCrashLogs = new LazyValue(factory11);
        StringResourceFactory3 factory12 = new StringResourceFactory3((byte) 17);
        aboutCrashReport = new LazyValue(factory12);
        StringResourceFactory3 factory13 = new StringResourceFactory3((byte) 28);
        aboutDiagnostics = new LazyValue(factory13);
        StringResourceFactory4 factory14 = new StringResourceFactory4((byte) 9);
        aboutDisconnected = new LazyValue(factory14);
        StringResourceFactory4 factory15 = new StringResourceFactory4((byte) 20);
        aboutEncryptionProtocols = new LazyValue(factory15);
        AboutActionStringSource factory16 = new AboutActionStringSource((byte) 1);
        about = new LazyValue(factory16);
        AboutActionStringSource factory17 = new AboutActionStringSource((byte) 12);
        aboutGroupEncryptionSubtitle = new LazyValue(factory17);
        AboutActionStringSource factory18 = new AboutActionStringSource((byte) 23);
        actionSelect = new LazyValue(factory18);
        StringResourceSupplier factory19 = new StringResourceSupplier((byte) 4);
        resources = new LazyValue(factory19);
        // Together with 25 and 27 at the top, these three finish this class's tags.
        BackupStringSource factory20 = new BackupStringSource((byte) 26);
        resourcet = new LazyValue(factory20);
        BackupStringSource factory21 = new BackupStringSource((byte) 28);
        resourceu = new LazyValue(factory21);
        BackupStringSource factory22 = new BackupStringSource((byte) 29);
        resourcev = new LazyValue(factory22);
        // Ascending StringResourceFactory3 run that skips 6, 9, 17, 21 and 28, because those were
        // used above. Once it ends, all 30 tags from 0 to 29 are taken for this class.
        StringResourceFactory3 factory23 = new StringResourceFactory3((byte) 0);
        resourcew = new LazyValue(factory23);
        StringResourceFactory3 factory24 = new StringResourceFactory3((byte) 1);
        resourcex = new LazyValue(factory24);
        StringResourceFactory3 factory25 = new StringResourceFactory3((byte) 2);
        resourcey = new LazyValue(factory25);
        StringResourceFactory3 factory26 = new StringResourceFactory3((byte) 3);
        resourcez = new LazyValue(factory26);
        StringResourceFactory3 factory27 = new StringResourceFactory3((byte) 4);
        resourceA = new LazyValue(factory27);
        StringResourceFactory3 factory28 = new StringResourceFactory3((byte) 5);
        aboutTagline = new LazyValue(factory28);
        StringResourceFactory3 factory29 = new StringResourceFactory3((byte) 7);
        resourceC = new LazyValue(factory29);
        StringResourceFactory3 factory30 = new StringResourceFactory3((byte) 8);
        resourceD = new LazyValue(factory30);
        StringResourceFactory3 factory31 = new StringResourceFactory3((byte) 10);
        resourceE = new LazyValue(factory31);
        StringResourceFactory3 factory32 = new StringResourceFactory3((byte) 11);
        resourceF = new LazyValue(factory32);
        StringResourceFactory3 factory33 = new StringResourceFactory3((byte) 12);
        resourceG = new LazyValue(factory33);
        StringResourceFactory3 factory34 = new StringResourceFactory3((byte) 13);
        resourceH = new LazyValue(factory34);
        StringResourceFactory3 factory35 = new StringResourceFactory3((byte) 14);
        resourceI = new LazyValue(factory35);
        StringResourceFactory3 factory36 = new StringResourceFactory3((byte) 15);
        resourceJ = new LazyValue(factory36);
        StringResourceFactory3 factory37 = new StringResourceFactory3((byte) 16);
        resourceK = new LazyValue(factory37);
        StringResourceFactory3 factory38 = new StringResourceFactory3((byte) 18);
        resourceL = new LazyValue(factory38);
        StringResourceFactory3 factory39 = new StringResourceFactory3((byte) 19);
        resourceM = new LazyValue(factory39);
        StringResourceFactory3 factory40 = new StringResourceFactory3((byte) 20);
        resourceN = new LazyValue(factory40);
        StringResourceFactory3 factory41 = new StringResourceFactory3((byte) 22);
        accountSecurityTitle = new LazyValue(factory41);
        StringResourceFactory3 factory42 = new StringResourceFactory3((byte) 23);
        accountSignOutConfirmMessage = new LazyValue(factory42);
        StringResourceFactory3 factory43 = new StringResourceFactory3((byte) 24);
        accountSignOutConfirmMessageSso = new LazyValue(factory43);
        StringResourceFactory3 factory44 = new StringResourceFactory3((byte) 25);
        accountSignOutConfirmTitle = new LazyValue(factory44);
        StringResourceFactory3 factory45 = new StringResourceFactory3((byte) 26);
        resourceS = new LazyValue(factory45);
        StringResourceFactory3 factory46 = new StringResourceFactory3((byte) 27);
        resourceT = new LazyValue(factory46);
        StringResourceFactory3 factory47 = new StringResourceFactory3((byte) 29);
        resourceU = new LazyValue(factory47);
        // Ascending StringResourceFactory4 run that skips 3, 9, 15, 20 and 27, which were assigned
        // earlier. After it, every tag from 0 to 29 is taken for this class.
        StringResourceFactory4 factory48 = new StringResourceFactory4((byte) 0);
        resourceV = new LazyValue(factory48);
        StringResourceFactory4 factory49 = new StringResourceFactory4((byte) 1);
        resourceW = new LazyValue(factory49);
        StringResourceFactory4 factory50 = new StringResourceFactory4((byte) 2);
        resourceX = new LazyValue(factory50);
        StringResourceFactory4 factory51 = new StringResourceFactory4((byte) 4);
        resourceY = new LazyValue(factory51);
        StringResourceFactory4 factory52 = new StringResourceFactory4((byte) 5);
        resourceZ = new LazyValue(factory52);
        StringResourceFactory4 factory53 = new StringResourceFactory4((byte) 6);
        resourcea0 = new LazyValue(factory53);
        StringResourceFactory4 factory54 = new StringResourceFactory4((byte) 7);
        resourceb0 = new LazyValue(factory54);
        StringResourceFactory4 factory55 = new StringResourceFactory4((byte) 8);
        actionClose = new LazyValue(factory55);
        StringResourceFactory4 factory56 = new StringResourceFactory4((byte) 10);
        resourced0 = new LazyValue(factory56);
        StringResourceFactory4 factory57 = new StringResourceFactory4((byte) 11);
        resourcee0 = new LazyValue(factory57);
        StringResourceFactory4 factory58 = new StringResourceFactory4((byte) 12);
        actionCopy = new LazyValue(factory58);
        StringResourceFactory4 factory59 = new StringResourceFactory4((byte) 13);
        resourceg0 = new LazyValue(factory59);
        StringResourceFactory4 factory60 = new StringResourceFactory4((byte) 14);
        resourceh0 = new LazyValue(factory60);
        StringResourceFactory4 factory61 = new StringResourceFactory4((byte) 16);
        actionDelete = new LazyValue(factory61);
        StringResourceFactory4 factory62 = new StringResourceFactory4((byte) 17);
        resourcej0 = new LazyValue(factory62);
        StringResourceFactory4 factory63 = new StringResourceFactory4((byte) 18);
        actionEdit = new LazyValue(factory63);
        StringResourceFactory4 factory64 = new StringResourceFactory4((byte) 19);
        resourcel0 = new LazyValue(factory64);
        StringResourceFactory4 factory65 = new StringResourceFactory4((byte) 21);
        resourcem0 = new LazyValue(factory65);
        StringResourceFactory4 factory66 = new StringResourceFactory4((byte) 22);
        resourcen0 = new LazyValue(factory66);
        StringResourceFactory4 factory67 = new StringResourceFactory4((byte) 23);
        resourceo0 = new LazyValue(factory67);
        StringResourceFactory4 factory68 = new StringResourceFactory4((byte) 24);
        actionOk = new LazyValue(factory68);
        StringResourceFactory4 factory69 = new StringResourceFactory4((byte) 25);
        resourceq0 = new LazyValue(factory69);
        StringResourceFactory4 factory70 = new StringResourceFactory4((byte) 26);
        resourcer0 = new LazyValue(factory70);
        StringResourceFactory4 factory71 = new StringResourceFactory4((byte) 28);
        resources0 = new LazyValue(factory71);
        StringResourceFactory4 factory72 = new StringResourceFactory4((byte) 29);
        resourcet0 = new LazyValue(factory72);
        // The AboutActionStringSource tags below complete 0 to 29.
        AboutActionStringSource factory73 = new AboutActionStringSource((byte) 0);
        resourceu0 = new LazyValue(factory73);
        AboutActionStringSource factory74 = new AboutActionStringSource((byte) 2);
        aboutAppName = new LazyValue(factory74);
        AboutActionStringSource factory75 = new AboutActionStringSource((byte) 3);
        resourcew0 = new LazyValue(factory75);
        AboutActionStringSource factory76 = new AboutActionStringSource((byte) 4);
        resourcex0 = new LazyValue(factory76);
        AboutActionStringSource factory77 = new AboutActionStringSource((byte) 5);
        resourcey0 = new LazyValue(factory77);
        AboutActionStringSource factory78 = new AboutActionStringSource((byte) 6);
        aboutConnected = new LazyValue(factory78);
        AboutActionStringSource factory79 = new AboutActionStringSource((byte) 7);
        aboutConnection = new LazyValue(factory79);
        AboutActionStringSource factory80 = new AboutActionStringSource((byte) 8);
        resourceB0 = new LazyValue(factory80);
        AboutActionStringSource factory81 = new AboutActionStringSource((byte) 10);
        resourceC0 = new LazyValue(factory81);
        AboutActionStringSource factory82 = new AboutActionStringSource((byte) 11);
        resourceD0 = new LazyValue(factory82);
        AboutActionStringSource factory83 = new AboutActionStringSource((byte) 13);
        resourceE0 = new LazyValue(factory83);
        AboutActionStringSource factory84 = new AboutActionStringSource((byte) 14);
        resourceF0 = new LazyValue(factory84);
        AboutActionStringSource factory85 = new AboutActionStringSource((byte) 15);
        resourceG0 = new LazyValue(factory85);
        AboutActionStringSource factory86 = new AboutActionStringSource((byte) 16);
        resourceH0 = new LazyValue(factory86);
        AboutActionStringSource factory87 = new AboutActionStringSource((byte) 17);
        resourceI0 = new LazyValue(factory87);
        AboutActionStringSource factory88 = new AboutActionStringSource((byte) 18);
        resourceJ0 = new LazyValue(factory88);
        AboutActionStringSource factory89 = new AboutActionStringSource((byte) 19);
        resourceK0 = new LazyValue(factory89);
        AboutActionStringSource factory90 = new AboutActionStringSource((byte) 20);
        resourceL0 = new LazyValue(factory90);
        AboutActionStringSource factory91 = new AboutActionStringSource((byte) 22);
        resourceM0 = new LazyValue(factory91);
        AboutActionStringSource factory92 = new AboutActionStringSource((byte) 24);
        resourceN0 = new LazyValue(factory92);
        AboutActionStringSource factory93 = new AboutActionStringSource((byte) 25);
        actionSignOut = new LazyValue(factory93);
        AboutActionStringSource factory94 = new AboutActionStringSource((byte) 26);
        actionStarred = new LazyValue(factory94);
        AboutActionStringSource factory95 = new AboutActionStringSource((byte) 27);
        backupAvailable = new LazyValue(factory95);
        AboutActionStringSource factory96 = new AboutActionStringSource((byte) 28);
        backupAvailableSubtitle = new LazyValue(factory96);
        AboutActionStringSource factory97 = new AboutActionStringSource((byte) 29);
        backupCloud = new LazyValue(factory97);
        // Tags 0 to 2 complete StringResourceSupplier's five entries; 3 and 4 were assigned
        // earlier.
        StringResourceSupplier factory98 = new StringResourceSupplier((byte) 0);
        resourceT0 = new LazyValue(factory98);
        StringResourceSupplier factory99 = new StringResourceSupplier((byte) 1);
        backupCreateCloud = new LazyValue(factory99);
        StringResourceSupplier factory100 = new StringResourceSupplier((byte) 2);
        backupCreateCloudSubtitle = new LazyValue(factory100);
    }

    /**
     * Reads resourceC, which is wired to StringResourceFactory3 with tag 7. Like every getter
     * here, it casts the value, so a factory that yields anything other than a StringResource
     * throws ClassCastException at this point.
     */
    public static StringResource getAboutTitle() {
        return (StringResource) resourceC.getValue();
    }

    /**
     * Reads resourceD, which is wired to StringResourceFactory3 with tag 8.
     */
    public static StringResource getAboutUpToDate() {
        return (StringResource) resourceD.getValue();
    }

    /**
     * Reads resourceE, which is backed by StringResourceFactory3 with tag 10.
     */
    public static StringResource getAboutUpdateAction() {
        return (StringResource) resourceE.getValue();
    }

    /**
     * Reads resourceF, which is backed by StringResourceFactory3 with tag 11.
     */
    public static StringResource getAboutUpdateAvailable() {
        return (StringResource) resourceF.getValue();
    }

    /**
     * Reads resourceG, which is wired to StringResourceFactory3 with tag 12.
     */
    public static StringResource getAboutVersion() {
        return (StringResource) resourceG.getValue();
    }

    /**
     * Reads resourceH, which is wired to StringResourceFactory3 with tag 13.
     */
    public static StringResource getAccountActiveSessions() {
        return (StringResource) resourceH.getValue();
    }

    /**
     * Reads resourceI, which is backed by StringResourceFactory3 with tag 14.
     */
    public static StringResource getAccountChangeCredential() {
        return (StringResource) resourceI.getValue();
    }

    /**
     * Reads resourceJ, which is backed by StringResourceFactory3 with tag 15.
     */
    public static StringResource getAccountChangeCredentialSubtitle() {
        return (StringResource) resourceJ.getValue();
    }

    /**
     * Reads resourceK, which is wired to StringResourceFactory3 with tag 16.
     */
    public static StringResource getAccountLogOutDevice() {
        return (StringResource) resourceK.getValue();
    }

    /**
     * Reads resourceL, which is wired to StringResourceFactory3 with tag 18.
     */
    public static StringResource getAccountNoOtherSessions() {
        return (StringResource) resourceL.getValue();
    }

    /**
     * Reads resourceM, which is backed by StringResourceFactory3 with tag 19.
     */
    public static StringResource getAccountSection() {
        return (StringResource) resourceM.getValue();
    }

    /**
     * Reads resourceN, which is backed by StringResourceFactory3 with tag 20.
     */
    public static StringResource getAccountSecuritySection() {
        return (StringResource) resourceN.getValue();
    }

    /**
     * Reads resourceS, which is wired to StringResourceFactory3 with tag 26.
     */
    public static StringResource getAccountSignOutOtherSessions() {
        return (StringResource) resourceS.getValue();
    }

    /**
     * Reads resourceT, which is wired to StringResourceFactory3 with tag 27.
     */
    public static StringResource getAccountSigninMethod() {
        return (StringResource) resourceT.getValue();
    }

    /**
     * Reads resourceU, which is backed by StringResourceFactory3 with tag 29.
     */
    public static StringResource getAccountSigninSso() {
        return (StringResource) resourceU.getValue();
    }

    /**
     * Reads resourceV, which is wired to StringResourceFactory4 with tag 0.
     */
    public static StringResource getAccountUserFallback() {
        return (StringResource) resourceV.getValue();
    }

    /**
     * Reads resourceW, which is wired to StringResourceFactory4 with tag 1.
     */
    public static StringResource getAccountUserId() {
        return (StringResource) resourceW.getValue();
    }

    /**
     * Reads resourceX, which is backed by StringResourceFactory4 with tag 2.
     */
    public static StringResource getAccountValueMissing() {
        return (StringResource) resourceX.getValue();
    }

    /**
     * Reads resourceY, which is backed by StringResourceFactory4 with tag 4.
     */
    public static StringResource getActionAdd() {
        return (StringResource) resourceY.getValue();
    }

    /**
     * Reads resourceZ, which is wired to StringResourceFactory4 with tag 5; backupIcon refers to
     * the same LazyValue object.
     */
    public static StringResource getActionBack() {
        return (StringResource) resourceZ.getValue();
    }

    /**
     * Reads resourcea0, which is wired to StringResourceFactory4 with tag 6.
     */
    public static StringResource getActionCancel() {
        return (StringResource) resourcea0.getValue();
    }

    /**
     * Reads resourceb0, which is backed by StringResourceFactory4 with tag 7.
     */
    public static StringResource getActionClear() {
        return (StringResource) resourceb0.getValue();
    }

    /**
     * Reads resourced0, which is backed by StringResourceFactory4 with tag 10.
     */
    public static StringResource getActionContinue() {
        return (StringResource) resourced0.getValue();
    }

    /**
     * Reads resourcee0, which is wired to StringResourceFactory4 with tag 11.
     */
    public static StringResource getActionContinueToSetup() {
        return (StringResource) resourcee0.getValue();
    }

    /**
     * Reads resourceg0, which is wired to StringResourceFactory4 with tag 13.
     */
    public static StringResource getActionCopyCode() {
        return (StringResource) resourceg0.getValue();
    }

    /**
     * Reads resourceh0, which is backed by StringResourceFactory4 with tag 14.
     */
    public static StringResource getActionCreate() {
        return (StringResource) resourceh0.getValue();
    }

    /**
     * Reads resourcej0, which is backed by StringResourceFactory4 with tag 17.
     */
    public static StringResource getActionDone() {
        return (StringResource) resourcej0.getValue();
    }

    /**
     * Reads resourcel0, which is wired to StringResourceFactory4 with tag 19.
     */
    public static StringResource getActionFavorite() {
        return (StringResource) resourcel0.getValue();
    }

    /**
     * Reads resourcem0, which is wired to StringResourceFactory4 with tag 21.
     */
    public static StringResource getActionHide() {
        return (StringResource) resourcem0.getValue();
    }

    /**
     * Reads resourcen0, which is backed by StringResourceFactory4 with tag 22.
     */
    public static StringResource getActionLeave() {
        return (StringResource) resourcen0.getValue();
    }

    /**
     * Reads resourceo0, which is backed by StringResourceFactory4 with tag 23.
     */
    public static StringResource getActionMessage() {
        return (StringResource) resourceo0.getValue();
    }

    /**
     * Reads resourceq0, which is wired to StringResourceFactory4 with tag 25.
     */
    public static StringResource getActionPaste() {
        return (StringResource) resourceq0.getValue();
    }

    /**
     * Reads resourcer0, which is wired to StringResourceFactory4 with tag 26.
     */
    public static StringResource getActionRemove() {
        return (StringResource) resourcer0.getValue();
    }

    /**
     * Reads resources0, which is backed by StringResourceFactory4 with tag 28. This is not the
     * resources field, which belongs to StringResourceSupplier.
     */
    public static StringResource getActionRetry() {
        return (StringResource) resources0.getValue();
    }

    /**
     * Reads resourcet0, which is backed by StringResourceFactory4 with tag 29.
     */
    public static StringResource getActionSave() {
        return (StringResource) resourcet0.getValue();
    }

    /**
     * Reads resourceu0, which is wired to AboutActionStringSource with tag 0.
     */
    public static StringResource getAboutLicensesSubtitle() {
        return (StringResource) resourceu0.getValue();
    }

    /**
     * Reads resourcew0, which is wired to AboutActionStringSource with tag 3.
     */
    public static StringResource getAboutNoCrashes() {
        return (StringResource) resourcew0.getValue();
    }

    /**
     * Reads resourcex0, which is backed by AboutActionStringSource with tag 4.
     */
    public static StringResource getAboutNotificationLogs() {
        return (StringResource) resourcex0.getValue();
    }

    /**
     * Reads resourcey0, which is backed by AboutActionStringSource with tag 5.
     */
    public static StringResource getActionSearch() {
        return (StringResource) resourcey0.getValue();
    }

    /**
     * Reads resourceA, which is wired to StringResourceFactory3 with tag 4.
     */
    public static StringResource getAboutSignalProtocolSubtitle() {
        return (StringResource) resourceA.getValue();
    }

    /**
     * Reads resourceB0, which is wired to AboutActionStringSource with tag 8.
     */
    public static StringResource getActionSend() {
        return (StringResource) resourceB0.getValue();
    }

    /**
     * Reads resourceC0, which is backed by AboutActionStringSource with tag 10.
     */
    public static StringResource getActionShare() {
        return (StringResource) resourceC0.getValue();
    }

    /**
     * Reads resourceD0, which is backed by AboutActionStringSource with tag 11.
     */
    public static StringResource getActionShow() {
        return (StringResource) resourceD0.getValue();
    }

    /**
     * Reads resourceE0, which is wired to AboutActionStringSource with tag 13.
     */
    public static StringResource getActionTerminate() {
        return (StringResource) resourceE0.getValue();
    }

    /**
     * Reads resourceF0, which is wired to AboutActionStringSource with tag 14.
     */
    public static StringResource getActionUnfavorite() {
        return (StringResource) resourceF0.getValue();
    }

    /**
     * Reads resourceG0, which is backed by AboutActionStringSource with tag 15.
     */
    public static StringResource getActionValidate() {
        return (StringResource) resourceG0.getValue();
    }

    /**
     * Reads resourceH0, which is backed by AboutActionStringSource with tag 16.
     */
    public static StringResource getActionVerify() {
        return (StringResource) resourceH0.getValue();
    }

    /**
     * Reads resourceI0, which is wired to AboutActionStringSource with tag 17.
     */
    public static StringResource getActionVideo() {
        return (StringResource) resourceI0.getValue();
    }

    /**
     * Reads resourceJ0, which is wired to AboutActionStringSource with tag 18.
     */
    public static StringResource getActionVoice() {
        return (StringResource) resourceJ0.getValue();
    }

    /**
     * Reads resourceK0, which is backed by AboutActionStringSource with tag 19.
     */
    public static StringResource getAddByIdTab() {
        return (StringResource) resourceK0.getValue();
    }

    /**
     * Reads resourceL0, which is backed by AboutActionStringSource with tag 20.
     */
    public static StringResource getAddContact() {
        return (StringResource) resourceL0.getValue();
    }

    /**
     * Reads resourceM0, which is wired to AboutActionStringSource with tag 22.
     */
    public static StringResource getAddContactButtonCd() {
        return (StringResource) resourceM0.getValue();
    }

    /**
     * Reads resourceN0, which is wired to AboutActionStringSource with tag 24.
     */
    public static StringResource getAlreadyInContacts() {
        return (StringResource) resourceN0.getValue();
    }

    /**
     * Reads resourceT0, which is backed by StringResourceSupplier with tag 0.
     */
    public static StringResource getBackupCreateAction() {
        return (StringResource) resourceT0.getValue();
    }

    /**
     * Reads resources, which is backed by StringResourceSupplier with tag 4.
     */
    public static StringResource getAboutLicenses() {
        return (StringResource) resources.getValue();
    }

    /**
     * Reads resourcet, which is wired to BackupStringSource with tag 26.
     */
    public static StringResource getAnnouncementTitle() {
        return (StringResource) resourcet.getValue();
    }

    /**
     * Reads resourceu, which is wired to BackupStringSource with tag 28.
     */
    public static StringResource getAvatarGroup() {
        return (StringResource) resourceu.getValue();
    }

    /**
     * Reads resourcev, which is backed by BackupStringSource with tag 29.
     */
    public static StringResource getAvatarProfile() {
        return (StringResource) resourcev.getValue();
    }

    /**
     * Reads resourcew, which is backed by StringResourceFactory3 with tag 0.
     */
    public static StringResource getAboutNotificationLogsSubtitle() {
        return (StringResource) resourcew.getValue();
    }

    /**
     * Reads resourcex, which is wired to StringResourceFactory3 with tag 1.
     */
    public static StringResource getAboutRecentCrashes() {
        return (StringResource) resourcex.getValue();
    }

    /**
     * Reads resourcey, which is wired to StringResourceFactory3 with tag 2.
     */
    public static StringResource getAboutServerStatus() {
        return (StringResource) resourcey.getValue();
    }

    /**
     * Reads resourcez, which is backed by StringResourceFactory3 with tag 3.
     */
    public static StringResource getAboutSignalProtocol() {
        return (StringResource) resourcez.getValue();
    }

    /**
     * Names read at several places: backupIcon is the back button's description (action_back),
     * rowText the About screen's check button (about_check_latest).
     */
    public static final LazyValue backupIcon = resourceZ;

    /**
     * Refers to the same LazyValue object as aboutCheckLatest (StringResourceFactory4, tag 3),
     * just as backupIcon does for resourceZ. Both aliases must stay below the static block,
     * because static initialization runs top to bottom and they read fields that the block
     * assigns.
     */
    public static final LazyValue rowText = aboutCheckLatest;
}
