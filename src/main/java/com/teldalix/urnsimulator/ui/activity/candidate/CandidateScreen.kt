package com.teldalix.urnsimulator.ui.activity.candidate

/** Gerencia diferentes estados das telas de candidatos. */
internal sealed class CandidateScreen(val route: String) {
    /**
     * createRoute fills both placeholders with -1 and "empty" by default; passing null puts the
     * text null into the route.
     */
    data object AddCandidate : CandidateScreen("add_candidate/{candidate_vote_code}/{candidate_vote_role}") {
        /** Monta a rota de adicionar candidato com o código e o cargo informados. */
        fun createRoute(
            candidateVoteCode: Int? = -1,
            candidateVoteRole: String? = "empty"
        ): String =
            "add_candidate/${candidateVoteCode}/${candidateVoteRole}"
    }

    data object ListCandidates : CandidateScreen("list_candidates")
}
