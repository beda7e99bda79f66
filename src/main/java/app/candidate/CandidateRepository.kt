package app.candidate

import com.teldalix.urnsimulator.data.model.CandidateDao

/**
 * Gives the candidate screens their DAO; the view models call it directly.
 */
class CandidateRepository(val dao: CandidateDao)
