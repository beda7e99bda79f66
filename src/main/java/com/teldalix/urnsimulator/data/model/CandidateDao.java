package com.teldalix.urnsimulator.data.model;

import kotlin.coroutines.Continuation;

import java.util.List;

import flow.QueryFlow;

/**
 * Methods taking a Continuation are suspending, and their Object return carries the result. The
 * QueryFlow getters take no Continuation.
 */
public interface CandidateDao {
    Object insert(Candidate candidate, Continuation continuation) throws Exception;

    Object update(Candidate candidate, Continuation continuation) throws Exception;

    Object softDeleteCandidates(List<Integer> list, Continuation continuation) throws Exception;

    Object insertVice(Vice vice, Continuation continuation) throws Exception;

    Object update(Vice vice, Continuation continuation) throws Exception;

    QueryFlow getCandidate(int candidateId, VoteRole role);

    QueryFlow getCandidatesByUF(UF uf);

    /**
     * Here uf is a plain String, unlike getCandidatesByUF, which takes a UF value.
     */
    QueryFlow getCandidateByVoteCodeAndUF(int voteCode, String uf);

    Object softDelete(int candidateId, Continuation continuation) throws Exception;

    QueryFlow getViceById(int viceId);

    QueryFlow getAllCandidates();
}
