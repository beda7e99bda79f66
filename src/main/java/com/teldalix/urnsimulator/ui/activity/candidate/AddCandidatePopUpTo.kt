package com.teldalix.urnsimulator.ui.activity.candidate

import androidx.navigation.PopUpToBuilder

/** Configura o popUpTo para a navegação. */
internal val AddCandidatePopUpTo: PopUpToBuilder.() -> Unit = {
    inclusive = true
}
