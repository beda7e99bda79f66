package com.teldalix.urnsimulator.ui.activity.candidate

/** Opções de navegação alternativas que removem a tela de adicionar candidato da pilha. */
internal val AddCandidateNavigationAlt: (androidx.navigation.NavOptionsBuilder.() -> Unit) = {
    popUpTo(CandidateScreen.AddCandidate.route, AddCandidateAltPopUpTo)
    launchSingleTop = true
}
