package app.core

/** Drafts waiting to be written, by conversation id, and the [database] they are written to. */
interface DraftStore {
    val pendingDrafts: Map<String, String?>
    val database: Any

    /** Holds [text] as the pending draft of [conversationId]; an empty draft is deleted when written. */
    fun saveDraft(conversationId: String, text: String) {
        (pendingDrafts as MutableMap<String, String?>)[conversationId] = text
    }
}

/** The app database; [draftQueries] runs the statements of the drafts table. */
interface AppDatabase {
    val draftQueries: DraftQueries
}

/** Statements of the drafts table, run on [driver]. */
interface DraftQueries {
    val driver: Any

    /** Tells the listeners of the tables [tables] names that statement [identifier] changed them. */
    fun notifyQueries(identifier: Int, tables: ((String) -> Unit) -> Unit)
}

/** Runs one SQL statement; [binder] binds its parameters, by zero-based index. */
interface DatabaseDriver {
    fun execute(identifier: Int?, sql: String, binder: ((DatabaseStatement) -> Unit)?)
}

/** Parameters of a prepared statement. */
interface DatabaseStatement {
    fun bindString(index: Int, value: String?)
    fun bindLong(index: Int, value: Long?)
}

/** Binds conversation_id, text and updated_at of the drafts upsert. */
class DraftInsertBinder(
    private val updatedAt: Long,
    private val conversationId: String,
    private val text: String,
) : (DatabaseStatement) -> Unit {
    override fun invoke(statement: DatabaseStatement) {
        statement.bindString(0, conversationId)
        statement.bindString(1, text)
        statement.bindLong(2, updatedAt)
    }
}

/** Binds the conversation id, the only parameter (kind 12: the drafts delete). */
class ConversationIdBinder(private val conversationId: String, private val op: Int) : (DatabaseStatement) -> Unit {
    override fun invoke(statement: DatabaseStatement) {
        statement.bindString(0, conversationId)
    }
}

/** Names the tables a statement changed; kinds 19 and 20 (the drafts delete and upsert) name "drafts". */
class AffectedTablesLambda(private val op: Int) : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) {
        emit("drafts")
    }
}
