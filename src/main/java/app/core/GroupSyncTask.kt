/*
 * Runs one of four coroutine flows as a hand-written state machine: kind picks the branch and
 * label keeps the resume point. A constructor stores the flow's arguments in the shared untyped
 * fields. create builds a fresh instance from those fields for a new completion, and invoke calls
 * create and starts invokeSuspend with the unit value. Each later resume re-enters invokeSuspend
 * with the result of the suspending call. Before every suspending call the code writes its live
 * locals back into the same fields and sets label, then casts them back on re-entry, so one field
 * carries different values in different kinds and steps.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.welrotra.domain.model.GroupInfo

import livekit.org.webrtc.FrameCryptorAlgorithm
import livekit.org.webrtc.PeerConnectionFactory

/**
 * Suspend block shared by several flows; [kind] selects which one runs:
 * 0 renames a group, 1 loads a group's member names, avatar and description,
 * 2 runs a verification step, anything else connects a call room.
 * The fields keep the flow's arguments and the values saved across suspension points.
 */
@Suppress("UNCHECKED_CAST")
class GroupSyncTask : SuspendBlock, Lambda2 {
    /**
     * Resume point of the running flow, 0 on first entry. Kinds 0 and 1 use 1 to 3, kind 2 uses 1
     * and 2, and kind 3 uses 1 to 4. A larger value takes the illegal-state branch of its kind.
     */
    @JvmField var label: Byte = 0
    /**
     * Set by whichever constructor was used and never changed: 1 for the member loader, 0 for the
     * rename, 3 for the room connection and 2 for verification. create and invoke rely on it to
     * pick the matching constructor and branch.
     */
    @JvmField val kind: Byte
    /**
     * In kind 2 this is the state holding the code to verify. Kind 0 saves the error state here
     * while the error text loads. Kind 1 saves the description state here across the avatar
     * download. Kind 3 keeps the room's connect lock here while it is held.
     */
    @JvmField var holder: Any? = null
    /**
     * Group id for kinds 0 and 1, the message shown when verification reports no success for kind
     * 2, and the server URL for kind 3.
     */
    @JvmField val text: String?
    @JvmField var primaryState: Any? = null
    /**
     * Error state for kinds 0 and 2, and avatar state for kind 1. In kind 3 it holds the scope
     * given to invoke until the connect job is launched, then the reference that receives the
     * job's failure.
     */
    @JvmField var secondaryState: Any? = null
    /**
     * Saves the rename outcome in kind 0, the iterator of unresolved members and later the group
     * info in kind 1, the result state in kind 2, and the room or encryption manager in kind 3.
     */
    @JvmField var pending: Any? = null
    /**
     * Holds the failure being reported in kind 0, the working member list in kind 1, the first
     * input state in kind 2, and the reference holding the session options in kind 3.
     */
    @JvmField var spilled: Any? = null
    /**
     * Conversation id for kind 0, the group fields for kind 1 once the info has arrived, the
     * second input state for kind 2, and the room for kind 3.
     */
    @JvmField var extra: Any? = null
    /**
     * Conversation key, description state, step state or connect options, for kind 0, 1, 2 or 3
     * respectively.
     */
    @JvmField val target: Any?
    @JvmField var argument: Any? = null

    /**
     * Member-loading flow; the three states are written once the member names, the avatar and the
     * description are known. The 2 given to super matches the two parameters of invoke.
     */
    constructor(
        groupId: String?,
        membersState: MutableState<*>,
        avatarState: MutableState<*>,
        descriptionState: MutableState<*>,
        completion: Resumable?
    ) : super(2, completion) {
        kind = 1
        text = groupId
        primaryState = membersState
        secondaryState = avatarState
        target = descriptionState
    }

    /**
     * Rename flow. The conversation id and key are passed on to the system message that announces
     * the new name, and errorState receives the text shown on failure.
     */
    constructor(
        groupId: String?,
        newName: String?,
        nameState: MutableState<*>,
        conversationId: String?,
        conversationKey: String?,
        errorState: MutableState<*>,
        completion: Resumable?
    ) : super(2, completion) {
        kind = 0
        text = groupId
        argument = newName
        primaryState = nameState
        extra = conversationId
        target = conversationKey
        secondaryState = errorState
    }

    /**
     * Connect flow for the given room. The caller's scope is not a parameter here; create stores
     * it in secondaryState.
     */
    constructor(
        room: CallRoom,
        options: ConnectConfig,
        url: String?,
        token: String?,
        completion: Resumable?
    ) : super(2, completion) {
        kind = 3
        extra = room
        target = options
        text = url
        argument = token
    }

    /**
     * Verification flow. It reads the code from codeState, then updates the loading, error,
     * result, input and step states from the outcome.
     */
    constructor(
        codeState: MutableState<*>,
        message: String?,
        loadingState: MutableState<*>,
        errorState: MutableState<*>,
        resultState: MutableState<*>,
        firstInput: MutableState<*>,
        secondInput: MutableState<*>,
        stepState: MutableIntState,
        fallbackMessage: String?,
        completion: Resumable?
    ) : super(2, completion) {
        kind = 2
        holder = codeState
        text = message
        primaryState = loadingState
        secondaryState = errorState
        pending = resultState
        spilled = firstInput
        extra = secondInput
        target = stepState
        argument = fallbackMessage
    }

    /**
     * Builds a new instance from the arguments stored by the constructor, with label back at 0, so
     * each start runs against its own saved-state fields. Kinds 0 to 2 ignore value. Kind 3 keeps
     * it as the scope that later ties the connect job to the caller's job.
     */
    public override fun create(value: Any?, completion: Resumable): Resumable {
        when (kind.toInt()) {
            0 -> {
                return GroupSyncTask(
                    text,
                    argument as String?,
                    primaryState as MutableState<*>,
                    extra as String?,
                    target as String?,
                    secondaryState as MutableState<*>,
                    completion
                )
            }
            1 -> {
                return GroupSyncTask(
                    text,
                    primaryState as MutableState<*>,
                    secondaryState as MutableState<*>,
                    target as MutableState<*>,
                    completion
                )
            }
            2 -> {
                return GroupSyncTask(
                    holder as MutableState<*>,
                    text,
                    primaryState as MutableState<*>,
                    secondaryState as MutableState<*>,
                    pending as MutableState<*>,
                    spilled as MutableState<*>,
                    extra as MutableState<*>,
                    target as MutableIntState,
                    argument as String?,
                    completion
                )
            }
            else -> {
                // Reached for kind 3, the only other value a constructor sets.
                val task = GroupSyncTask(extra as CallRoom, target as ConnectConfig, text, argument as String?, completion)
                task.secondaryState = value
                return task
            }
        }
    }

    /**
     * Every branch does the same thing: p1 is taken as the scope and p2 as the completion, a fresh
     * instance is created, and its state machine is started with the unit value as the first
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.instance
        val scope = p1 as Scope
        val completion = p2 as Resumable
        when (kind.toInt()) {
            0 -> return (create(scope, completion) as GroupSyncTask).invokeSuspend(unit)
            1 -> return (create(scope, completion) as GroupSyncTask).invokeSuspend(unit)
            2 -> return (create(scope, completion) as GroupSyncTask).invokeSuspend(unit)
            else -> return (create(scope, completion) as GroupSyncTask).invokeSuspend(unit)
        }
    }

    /**
     * Each kind re-enters here on every resume, and its branch restores its locals from the fields
     * according to label before going on.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label.toInt()
                var outcome: Any? = null
                lateinit var errorState: MutableState<Any?>
                lateinit var error: Throwable
                var prefix: Any? = null
                // Label 0 starts the rename request, 1 resumes with its result, 2 resumes after
                // the rename notice was sent, and 3 resumes with the loaded error prefix.
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val api = ApiClient.instance
                        val newName = argument as String?
                        label = 1
                        outcome = api.renameGroup(text, newName, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // The rename result arrives wrapped in an Outcome, so its value is taken
                        // out here; that value may itself be an OutcomeFailure.
                        outcome = (result as Outcome).value
                    }
                    2 -> {
                        // The rename outcome was saved before the notice was sent, and it decides
                        // below whether an error is shown.
                        outcome = pending
                        ResultChecks.throwOnFailure(result)
                    }
                    3 -> {
                        errorState = holder as MutableState<Any?>
                        error = spilled as Throwable
                        ResultChecks.throwOnFailure(result)
                        // On this resume the result is the loaded prefix text.
                        prefix = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only labels 0 and 1 have a fresh rename result; later labels skip straight to
                // the error handling.
                if (state < 2) {
                    // The new name must be non-null at this point, since the cast throws on null.
                    val newName = argument as String
                    val groupId = text
                    val nameState = primaryState as MutableState<Any?>
                    val conversationId = extra as String?
                    val conversationKey = target as String?
                    if (outcome !is OutcomeFailure) {
                        // On success the visible name is changed before the cache is updated and
                        // the other members are told.
                        nameState.value = newName
                        val cache = AppGraph.groupCache
                        // The cached entry is replaced and persisted only when a cache exists and
                        // already holds this group; otherwise nothing is stored.
                        val info: GroupInfo? = if (cache != null) cache.get(groupId) else null
                        if (info != null) {
                            AppGraph.groupCache?.put(groupId, info.copy(newName))
                            AppGraph.groupCache?.persist()
                        }
                        // tells the other members about the new name
                        val notice = "__GROUP_RENAME__:" + groupId + ":" + newName
                        // These saves let label 2 recover the outcome; holder and spilled are
                        // cleared because they carry nothing yet.
                        pending = outcome
                        spilled = null
                        holder = null
                        label = 2
                        if (GroupMessaging.sendSystemMessage(groupId, conversationId, conversationKey, notice, "grp_rename", this) === suspended) {
                            return suspended
                        }
                    }
                }
                // A successful rename has no exception, so the flow ends here after the notice. A
                // failed rename skips the notice and reaches this point with its failure.
                if (state < 3) {
                    errorState = secondaryState as MutableState<Any?>
                    val failure = Outcome.exceptionOf(outcome) ?: return UnitValue.instance
                    error = failure
                    // The error state and the failure are saved in holder and spilled because
                    // loading the string resource may suspend and resume at label 3.
                    val resource = Strings.renameError.value as TextResource
                    pending = outcome
                    spilled = error
                    holder = errorState
                    label = 3
                    prefix = ResourceStrings.load(resource, this)
                    if (prefix === suspended) {
                        return suspended
                    }
                }
                // For a failure whose message is timeout, the state becomes the prefix, a colon, a
                // space and timeout. A null message leaves the text after the colon and space
                // empty.
                val message = error.message
                val detail = message ?: ""
                errorState.value = "$prefix: $detail"
                return UnitValue.instance
            }
            1 -> {
                val membersState = primaryState as MutableState<Any?>
                val groupId = text
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label.toInt()
                var info: Any? = null
                // Labels 0 and 1 resolve member names, label 2 handles the group info, and label 3
                // handles the avatar download.
                if (state == 0 || state == 1) {
                    lateinit var members: MutableList<Any?>
                    var remaining: Iterator<*>? = null
                    if (state == 0) {
                        ResultChecks.throwOnFailure(result)
                        // A blank group id ends the flow without touching any state.
                        if (TextChecks.isBlank(groupId)) {
                            return UnitValue.instance
                        }
                        // members still shown by their id have no display name yet
                        val unresolved = ArrayList<Any?>()
                        // A member counts as unresolved while its name equals its id. For members
                        // a named a and b named Bob, only a is fetched.
                        for (element in membersState.value as Iterable<*>) {
                            val member = element as GroupMember
                            if (member.name.equals(member.id)) {
                                unresolved.add(element)
                            }
                        }
                        // With nothing unresolved, remaining stays null and the member state is
                        // left as it is; the flow goes on to the group info.
                        if (!unresolved.isEmpty()) {
                            // The edits go into a copy of the current list, so the state is
                            // replaced only once at the end.
                            members = ArrayList<Any?>(membersState.value as List<*>)
                            remaining = unresolved.iterator()
                        }
                    } else {
                        // On resume, the member being fetched, the iterator and the working list
                        // come back from the fields.
                        val member = argument as GroupMember
                        remaining = pending as Iterator<*>
                        members = spilled as MutableList<Any?>
                        // Fetch errors are swallowed per member, so one failure does not stop the
                        // rest.
                        try {
                            ResultChecks.throwOnFailure(result)
                            val fetched = (result as Outcome).value
                            if (fetched !is OutcomeFailure) {
                                val profile = fetched as UserProfile
                                // The member is found again by id in the working list. For members
                                // a, b, c and id b the index is 1; an id not in the list gives -1,
                                // and nothing is replaced.
                                val iterator = members.iterator()
                                var index = 0
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        index = -1
                                        break
                                    }
                                    if ((iterator.next() as GroupMember).id.equals(member.id)) {
                                        break
                                    }
                                    index++
                                }
                                if (index >= 0) {
                                    // Only the display name is taken from the profile; the other
                                    // arguments to copyWith are passed as written.
                                    members[index] = GroupMember.copyWith(members[index] as GroupMember, profile.displayName(), null, 13)
                                }
                            }
                        } catch (e: Exception) {
                            // a member that can't be resolved keeps its current name
                        }
                    }
                    if (remaining != null) {
                        // Each pass fetches one unresolved member. The working list, the iterator
                        // and the member are saved first so label 1 can continue the loop after a
                        // suspension.
                        while (true) {
                            if (!remaining.hasNext()) {
                                // The member state is assigned once, after the last unresolved
                                // member has been tried.
                                val resolved = ListUtil.toList(members)
                                membersState.value = resolved
                                break
                            }
                            val member = remaining.next() as GroupMember
                            try {
                                val api = ApiClient.instance
                                val memberId = member.id
                                spilled = members
                                pending = remaining
                                argument = member
                                label = 1
                                val fetched = api.fetchUser(memberId, this)
                                if (fetched === suspended) {
                                    return suspended
                                }
                                // When the fetch returns without suspending, the profile is
                                // applied here by the same id lookup as on the label 1 resume.
                                if (fetched !is OutcomeFailure) {
                                    val profile = fetched as UserProfile
                                    val iterator = members.iterator()
                                    var index = 0
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            index = -1
                                            break
                                        }
                                        if ((iterator.next() as GroupMember).id.equals(member.id)) {
                                            break
                                        }
                                        index++
                                    }
                                    if (index >= 0) {
                                        members[index] = GroupMember.copyWith(members[index] as GroupMember, profile.displayName(), null, 13)
                                    }
                                }
                            } catch (e: Exception) {
                                // a member that can't be resolved keeps its current name
                            }
                        }
                    }
                    // The saved member data is cleared before the group info request, which
                    // resumes at label 2. An exception here ends the flow with unit.
                    try {
                        val api = ApiClient.instance
                        spilled = null
                        pending = null
                        argument = null
                        label = 2
                        info = api.fetchGroupInfo(groupId, this)
                        if (info === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        return UnitValue.instance
                    }
                } else if (state == 2) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        // Any failure in taking out the group info ends the flow quietly, leaving
                        // the avatar and description unchanged.
                        info = (result as Outcome).value
                    } catch (e: Exception) {
                        return UnitValue.instance
                    }
                } else if (state != 3) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                lateinit var avatarState: MutableState<Any?>
                lateinit var descriptionState: MutableState<Any?>
                lateinit var fields: Map<String, Any?>
                var avatar: Any? = null
                var avatarLoaded = false
                // At label 3, the fields, description state and avatar state saved before the
                // download are restored.
                if (state == 3) {
                    fields = extra as Map<String, Any?>
                    descriptionState = holder as MutableState<Any?>
                    avatarState = argument as MutableState<Any?>
                    try {
                        ResultChecks.throwOnFailure(result)
                        avatar = (result as Outcome).value
                        avatarLoaded = true
                    } catch (e: Exception) {
                        return UnitValue.instance
                    }
                } else {
                    try {
                        avatarState = secondaryState as MutableState<Any?>
                        descriptionState = target as MutableState<Any?>
                        // A failed group info ends the flow before the avatar and description are
                        // looked at.
                        if (info is OutcomeFailure) {
                            return UnitValue.instance
                        }
                        fields = info as Map<String, Any?>
                        // The avatar is downloaded only for a non-blank avatarFileId. Otherwise
                        // avatarLoaded stays false and the avatar state is not touched.
                        val avatarFileId = fields["avatarFileId"] as String?
                        if (avatarFileId != null && !TextChecks.isBlank(avatarFileId)) {
                            val api = ApiClient.instance
                            spilled = null
                            // These saves let label 3 restore the fields and both states after the
                            // download suspends.
                            pending = info
                            argument = avatarState
                            holder = descriptionState
                            extra = fields
                            label = 3
                            val downloaded = api.downloadGroupAvatar(groupId, this)
                            if (downloaded === suspended) {
                                return suspended
                            }
                            avatar = downloaded
                            avatarLoaded = true
                        }
                    } catch (e: Exception) {
                        return UnitValue.instance
                    }
                }
                // A download that returned a failure still sets avatarLoaded, so the
                // OutcomeFailure check below keeps it from being written.
                if (avatarLoaded) {
                    try {
                        if (avatar !is OutcomeFailure) {
                            val bytes = avatar as ByteArray
                            avatarState.value = bytes
                        }
                    } catch (e: Exception) {
                        return UnitValue.instance
                    }
                }
                // A missing description is treated as empty, and an empty or blank one leaves the
                // description state as it was.
                try {
                    var description = ""
                    val value = fields["description"] as String?
                    if (value != null) {
                        description = value
                    }
                    if (!TextChecks.isBlank(description)) {
                        descriptionState.value = description
                    }
                } catch (e: Exception) {
                    // a malformed description is left out
                }
                return UnitValue.instance
            }
            2 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label.toInt()
                val outcome: Any?
                if (state == 2) {
                    ResultChecks.throwOnFailure(result)
                    outcome = (result as Outcome).value
                } else {
                    if (state == 0) {
                        ResultChecks.throwOnFailure(result)
                        val api = ApiClient.instance
                        label = 1
                        // Initialization has to finish before verify is called; its result is only
                        // checked for failure.
                        if (api.initialize(this) === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val api = ApiClient.instance
                    val codeState = holder as State<*>
                    // The code state must hold a non-null string, or the cast throws.
                    val value = codeState.value as String
                    label = 2
                    outcome = api.verify(value, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val message = text
                val loadingState = primaryState as MutableState<Any?>
                val errorState = secondaryState as MutableState<Any?>
                val resultState = pending as MutableState<Any?>
                val firstInput = spilled as MutableState<Any?>
                val secondInput = extra as MutableState<Any?>
                val stepState = target as MutableIntState
                val fallbackMessage = argument as String?
                val error = Outcome.exceptionOf(outcome)
                // The loading flag is cleared on both paths below.
                if (error == null) {
                    val verification = outcome as VerifyResult
                    loadingState.value = false
                    // A verify call that completed but reported no success shows message, not an
                    // exception text.
                    if (!verification.success) {
                        errorState.value = message
                    } else {
                        // On success the result is kept, both inputs are cleared and the step is
                        // set to 2.
                        resultState.value = verification
                        firstInput.value = ""
                        secondInput.value = ""
                        stepState.intValue = 2
                    }
                } else {
                    loadingState.value = false
                    val errorMessage = error.message
                    // A failure without a message falls back to fallbackMessage.
                    errorState.value = errorMessage ?: fallbackMessage
                }
                return UnitValue.instance
            }
            else -> {
                val options = target as ConnectConfig
                val disconnected = ConnectionState.DISCONNECTED
                val room = extra as CallRoom
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val state = label.toInt()
                val resultRef: ValueRef
                // Label 4 resumes after the connect job has finished. All earlier labels set up
                // the room while holding its connect lock.
                if (state == 4) {
                    resultRef = secondaryState as ValueRef
                    ResultChecks.throwOnFailure(result)
                } else {
                    lateinit var scope: Scope
                    lateinit var lock: SuspendLock
                    lateinit var optionsRef: ValueRef
                    lateinit var activeRoom: CallRoom
                    var manager: EncryptionManager? = null
                    var managerReady = false
                    // Label 3 resumes after the encryption manager step. A failure here still
                    // releases the lock before it is rethrown.
                    if (state == 3) {
                        activeRoom = primaryState as CallRoom
                        manager = pending as EncryptionManager
                        lock = holder as SuspendLock
                        optionsRef = spilled as ValueRef
                        scope = secondaryState as Scope
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                        managerReady = true
                    } else {
                        lateinit var activeOptions: ConnectConfig
                        when (state) {
                            // Label 0 checks the room and takes the connect lock, label 1 resumes
                            // once the lock is held, and label 2 resumes after the previous room
                            // scope has finished.
                            0, 1 -> {
                                if (state == 0) {
                                    ResultChecks.throwOnFailure(result)
                                    scope = secondaryState as Scope
                                    // This check runs before the lock is taken, so a room that is
                                    // not disconnected fails without holding the lock.
                                    if (room.currentState() != disconnected) {
                                        Errors.illegalState("Room.connect attempted while room is not disconnected!")
                                        return null
                                    }
                                    // The reference is created before locking, and it and the lock
                                    // are saved into fields so both survive a suspension at label
                                    // 1.
                                    val newRef = ValueRef()
                                    val connectLock = room.connectLock
                                    secondaryState = scope
                                    spilled = newRef
                                    holder = connectLock
                                    pending = room
                                    primaryState = options
                                    label = 1
                                    if (connectLock.lock(this) === suspended) {
                                        return suspended
                                    }
                                    optionsRef = newRef
                                    activeRoom = room
                                    lock = connectLock
                                    activeOptions = options
                                } else {
                                    activeOptions = primaryState as ConnectConfig
                                    activeRoom = pending as CallRoom
                                    lock = holder as SuspendLock
                                    optionsRef = spilled as ValueRef
                                    scope = secondaryState as Scope
                                    ResultChecks.throwOnFailure(result)
                                }
                                try {
                                    // The room state is checked again with the lock held, since it
                                    // may have changed while waiting for the lock.
                                    if (activeRoom.currentState() != disconnected) {
                                        throw IllegalStateException("Room.connect attempted while room is not disconnected!")
                                    }
                                    // a scope left over from an earlier connection is cancelled and awaited first
                                    val previousScope = activeRoom.coroutineScope
                                    if (previousScope != null) {
                                        // The old job is read before its scope is cancelled so
                                        // that it can be joined; the new scope is then set up only
                                        // after the old job has completed.
                                        val previousJob = JobUtil.jobOf(previousScope.context)
                                        val currentScope = activeRoom.coroutineScope
                                        if (currentScope == null) {
                                            Checks.throwUninitialized("coroutineScope")
                                            throw NullPointerException()
                                        }
                                        ScopeUtil.cancel(currentScope, null)
                                        secondaryState = scope
                                        spilled = optionsRef
                                        holder = lock
                                        pending = activeRoom
                                        primaryState = activeOptions
                                        label = 2
                                        if (previousJob.join(this) === suspended) {
                                            return suspended
                                        }
                                    }
                                } catch (e: Throwable) {
                                    // Any failure while the lock is held releases the lock before
                                    // the exception leaves; the later steps keep the same rule.
                                    lock.unlock(null)
                                    throw e
                                }
                            }
                            2 -> {
                                activeOptions = primaryState as ConnectConfig
                                activeRoom = pending as CallRoom
                                lock = holder as SuspendLock
                                optionsRef = spilled as ValueRef
                                scope = secondaryState as Scope
                                try {
                                    ResultChecks.throwOnFailure(result)
                                } catch (e: Throwable) {
                                    lock.unlock(null)
                                    throw e
                                }
                            }
                            else -> {
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        try {
                            // The room is marked as connecting, takes the given options, and gets
                            // a fresh scope built from its base context plus a new supervisor job.
                            activeRoom.setState(ConnectionState.CONNECTING)
                            activeRoom.connectOptions = activeOptions
                            activeRoom.coroutineScope = ScopeUtil.create(activeRoom.baseContext.plus(Launcher.supervisorJob()))
                            val engine = activeRoom.engine
                            val flag = engine.optionFlag
                            val defaults = activeRoom.trackDefaults
                            val audioCapture = defaults.audioCapture
                            val videoCapture = defaults.videoCapture
                            val audioPublish = defaults.audioPublish
                            val videoPublish = defaults.videoPublish
                            val streamConfig = activeRoom.streamConfig
                            // The session options combine the engine flag, the stream config, and
                            // the four capture and publish defaults. The reference holding them is
                            // also handed to the connect job launched below.
                            optionsRef.element = SessionOptions(flag, streamConfig, audioCapture, videoCapture, audioPublish, videoPublish)
                            // The engine scope is recreated only when it is no longer active.
                            if (!ScopeUtil.isActive(engine.scope)) {
                                engine.scope = ScopeUtil.create(engine.context.plus(Launcher.supervisorJob()))
                            }
                            val roomScope = activeRoom.coroutineScope
                            if (roomScope == null) {
                                Checks.throwUninitialized("coroutineScope")
                                throw NullPointerException()
                            }
                            Launcher.launch(roomScope, null, null, RoomSuspendBlock(activeRoom, null, 22.toByte()), 3)
                            val sessionOptions = optionsRef.element
                            // end-to-end encryption is only set up when the options carry keys
                            if ((sessionOptions as SessionOptions).encryption != null) {
                                val components = activeRoom.components
                                val keys = sessionOptions.encryption.keys as EncryptionKeys
                                val factory = (components.holder as FactoryHolder).factoryProvider.get() as PeerConnectionFactory
                                val newManager = EncryptionManager()
                                newManager.cryptors = LinkedHashMap()
                                newManager.algorithm = FrameCryptorAlgorithm.AES_GCM
                                newManager.keys = keys
                                newManager.factory = factory
                                val callback = RoomCallback(activeRoom, 5.toByte())
                                // The values needed at label 3 are saved before setup is called.
                                secondaryState = scope
                                spilled = optionsRef
                                holder = lock
                                pending = newManager
                                primaryState = activeRoom
                                label = 3
                                newManager.setup(activeRoom, callback)
                                manager = newManager
                                managerReady = true
                            }
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    // The manager is stored on the room only when encryption was set up.
                    if (managerReady) {
                        try {
                            activeRoom.encryptionManager = manager
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    // The lock is released before the connect job is started and joined, so the
                    // join below does not happen while holding it.
                    lock.unlock(null)
                    // The connect job runs in the room scope, with the room's launch context plus
                    // this handler.
                    val handler = RoomExceptionHandler(HandlerKey.INSTANCE, 0.toByte())
                    val roomScope = room.coroutineScope
                    if (roomScope == null) {
                        Checks.throwUninitialized("coroutineScope")
                        throw NullPointerException()
                    }
                    val job = Launcher.launch(
                        roomScope,
                        room.launchContext.plus(handler),
                        null,
                        ConnectBlock(room, text, argument as String?, options, optionsRef, null, 2.toByte()),
                        2
                    )
                    // The caller's job, taken from the scope saved at the start, gets a completion
                    // callback that holds the connect job. The connect job in turn gets a relay
                    // holding that registration and resultRef.
                    val registration = JobUtil.jobOf(scope.coroutineContext).onCompletion(RoomCallback(job, 6.toByte()))
                    resultRef = ValueRef()
                    job.onCompletion(CompletionRelay(registration, resultRef, 2.toByte()))
                    secondaryState = resultRef
                    spilled = null
                    holder = null
                    pending = null
                    primaryState = null
                    label = 4
                    // The flow suspends until the connect job completes, then resumes at label 4.
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                }
                // a failure recorded by the connect job is rethrown to the caller
                val failure = resultRef.element as Throwable?
                if (failure != null) {
                    throw failure
                }
                // With no recorded failure the flow returns null rather than the unit value.
                return null
            }
        }
    }
}
