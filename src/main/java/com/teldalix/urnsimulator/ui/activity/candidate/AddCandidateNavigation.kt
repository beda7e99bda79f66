package com.teldalix.urnsimulator.ui.activity.candidate

/** Opções de navegação que removem a tela de adicionar candidato da pilha. */
internal val AddCandidateNavigation: (androidx.navigation.NavOptionsBuilder.() -> Unit) = {
    popUpTo(CandidateScreen.AddCandidate.route, AddCandidatePopUpTo)
    launchSingleTop = true
}
