package com.teldalix.urnsimulator.ui.activity.urn

/**
 * What the voter has entered for the current role. EmptyVote blocks CONFIRMA; the others can be
 * confirmed.
 */
enum class VoteType {
    EmptyVote,
    BlankVote,
    NullVote,
    ValidVote
}
