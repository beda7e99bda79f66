/*
 * Runs the Room DAOs of UrnDatabase against a real SQLite file under Robolectric. It covers
 * candidates with vices, elections and their candidate links, vote tallies, voters, and opening an
 * older-schema database through the app's own component. Each test gets a database built in open
 * and closed in close. storeMayor is the shared seed: it writes the vice first so the candidate
 * can point at that vice's id. Suspend DAO calls run inside runBlocking, and Flow queries are read
 * once with first or, where later changes matter, collected into a channel.
 */
package com.teldalix.urnsimulator.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.di.SingletonComponentImpl
import com.teldalix.urnsimulator.MainApplication
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.teldalix.urnsimulator.data.model.Candidate
import com.teldalix.urnsimulator.data.model.CandidateWithVice
import com.teldalix.urnsimulator.data.model.Election
import com.teldalix.urnsimulator.data.model.ElectionCandidateCrossRef
import com.teldalix.urnsimulator.data.model.ElectionStatus
import com.teldalix.urnsimulator.data.model.UF
import com.teldalix.urnsimulator.data.model.Vice
import com.teldalix.urnsimulator.data.model.Vote
import com.teldalix.urnsimulator.data.model.VoteRole
import com.teldalix.urnsimulator.data.model.Voter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrnDatabaseTest {
    private lateinit var db: UrnDatabase

    @Before
    fun open() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // allowMainThreadQueries lets the blocking voterDao calls in
        // currentVoterIsTheLastOneStored run directly on the test thread.
        db = Room.databaseBuilder(context, UrnDatabase::class.java, "UrnDatabaseTest").allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    /**
     * Returns the id that Room generated. The candidate is read back by its code and role because
     * insert here does not return it.
     */
    private suspend fun storeMayor(code: Int, name: String): Int {
        val viceId = db.candidateDao().insertVice(Vice(name = "Vice $name", party = "PV")).toInt()
        db.candidateDao().insert(Candidate(voteCode = code, name = name, uf = UF.SP, role = VoteRole.Mayor, party = "PA", viceId = viceId))
        return db.candidateDao().getCandidate(code, VoteRole.Mayor).first()!!.id!!
    }

    @Test
    fun candidateWithViceIsStoredUpdatedAndSoftDeleted() = runBlocking {
        val dao = db.candidateDao()
        val id = storeMayor(12, "Ana")
        // Lookups go by code and role together, so code 12 stored as Mayor is not found under
        // Governor.
        assertNull(dao.getCandidate(12, VoteRole.Governor).first())

        // With an unlimited buffer, the collector's send never suspends, so no emission is lost
        // while the test thread is busy with other calls.
        val emissions = Channel<List<CandidateWithVice>>(Channel.UNLIMITED)
        val collector = launch(Dispatchers.IO) { dao.getAllCandidates().collect { emissions.send(it) } }
        val first = withTimeout(5000) { emissions.receive() }.single()
        assertEquals("Ana", first.candidate.name)
        assertEquals("Vice Ana", first.vice!!.name)

        dao.update(first.candidate.copy(name = "Ana Maria"))
        assertEquals("Ana Maria", dao.getCandidate(12, VoteRole.Mayor).first()!!.name)

        dao.softDelete(id)
        // Drains emissions until an empty list arrives. This shows that getAllCandidates stops
        // listing a soft-deleted candidate, and the timeout fails the test if it never does.
        withTimeout(5000) { while (emissions.receive().isNotEmpty()) { } }
        collector.cancel()
        assertNull(dao.getCandidate(12, VoteRole.Mayor).first())
        // A soft delete of the candidate leaves its vice row in place and still readable by id.
        assertEquals("Vice Ana", dao.getViceById(first.vice!!.id!!).first()!!.name)
    }

    @Test
    fun electionIsLinkedToCandidatesFinishedAndDeleted() = runBlocking {
        val ana = storeMayor(12, "Ana")
        val bia = storeMayor(13, "Bia")
        val electionDao = db.electionDao()
        electionDao.insert(Election(1, "2026-12-17", ElectionStatus.Started))
        electionDao.insertCandidatesIntoElection(listOf(ElectionCandidateCrossRef(ana, 1), ElectionCandidateCrossRef(bia, 1)))

        val linked = electionDao.getCandidatesByElection(1)
        assertEquals(setOf("Ana", "Bia"), linked.candidateList.map { it.name }.toSet())
        // Both seeded mayors carry a vice id, so looking up those two ids returns two vices.
        assertEquals(2, electionDao.getVicesByIds(linked.candidateList.mapNotNull { it.viceId }).size)

        electionDao.update(linked.election.copy(status = ElectionStatus.Finished))
        assertEquals(ElectionStatus.Finished, electionDao.getLastElection()!!.status)

        electionDao.delete(linked.election)
        assertNull(electionDao.getLastElection())
        // After the election is deleted, none of its candidate links may remain in the
        // cross-reference table.
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM ElectionCandidateCrossRef").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }

    @Test
    fun votesAreTalliedPerCandidateOfTheElection() = runBlocking {
        val ana = storeMayor(12, "Ana")
        val bia = storeMayor(13, "Bia")
        db.electionDao().insert(Election(1, "2026-12-17", ElectionStatus.Started))
        db.electionDao().insertCandidatesIntoElection(listOf(ElectionCandidateCrossRef(ana, 1), ElectionCandidateCrossRef(bia, 1)))
        // forEachIndexed supplies voter ids 0, 1 and 2. Ana gets the votes of voters 0 and 1, and
        // Bia gets the vote of voter 2.
        listOf(ana, ana, bia).forEachIndexed { voter, candidate -> db.voteDao().insert(Vote(candidateId = candidate, voterId = voter, electionId = 1)) }
        // This vote belongs to election 2, so it must be left out of election 1's tally and still
        // be counted by getAllVotes.
        db.voteDao().insert(Vote(candidateId = bia, voterId = 9, electionId = 2))

        val tally = db.voteDao().getCandidatesWithVotes(1).associate { it.candidate.name to it.totalVotes }
        assertEquals(mapOf("Ana" to 2, "Bia" to 1), tally)
        // The four votes are the three for election 1 plus the one for election 2.
        assertEquals(4, db.voteDao().getAllVotes().size)
    }

    @Test
    fun currentVoterIsTheLastOneStored() {
        val dao = db.voterDao()
        // With no voters stored, the current voter is null.
        assertNull(dao.getCurrentVoter())
        dao.insert(Voter(1, "Eleitor 1"))
        dao.insert(Voter(2, "Eleitor 2"))
        // The current voter is the one inserted last: after ids 1 and 2, it is 2.
        assertEquals(2L, dao.getCurrentVoter()!!.voterId)
        assertTrue(dao.getAllVoters().size == 2)
    }

    @Test
    fun aVersion2DatabaseIsMigratedToTheV5Tables() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // Writes a bare Candidate table, with no vice or isActive columns, straight into the file
        // named UrnDatabase at the app's database path. It then stamps the file as schema version
        // 2.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("UrnDatabase"), null).use {
            it.execSQL("CREATE TABLE Candidate (id INTEGER PRIMARY KEY AUTOINCREMENT, voteCode INTEGER NOT NULL, name TEXT NOT NULL, uf TEXT NOT NULL, role TEXT NOT NULL, party TEXT NOT NULL)")
            it.execSQL("INSERT INTO Candidate (voteCode, name, uf, role, party) VALUES (45, 'Caio', 'RJ', 'Governor', 'PB')")
            it.version = 2
        }
        // Gets the database from the app's component so that the app's own builder opens the old
        // file.
        val migrated = (app.generatedComponent() as SingletonComponentImpl).urnDatabaseProvider.get()

        val caio = migrated.candidateDao().getAllCandidates().first().single()
        assertEquals("Caio", caio.candidate.name)
        // The old row must come out active and without a vice, and no election table rows may
        // exist.
        assertTrue(caio.candidate.isActive)
        assertNull(caio.vice)
        assertNull(migrated.electionDao().getLastElection())
    }
}
