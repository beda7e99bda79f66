package app.voter

import com.teldalix.urnsimulator.data.model.VoterDao

/**
 * Gives the urn its voter DAO; the view model calls it directly.
 */
class VoterRepository(val voterDao: VoterDao)
