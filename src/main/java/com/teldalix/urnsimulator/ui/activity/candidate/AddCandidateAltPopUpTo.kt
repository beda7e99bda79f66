package com.teldalix.urnsimulator.ui.activity.candidate

import androidx.navigation.PopUpToBuilder

/** Configura o popUpTo alternativo. */
internal val AddCandidateAltPopUpTo: PopUpToBuilder.() -> Unit = {
    inclusive = true
}
