package com.teldalix.urnsimulator.data.model

/**
 * The Brazilian states (unidades federativas), stored by constant name.
 */
enum class UF {
    AC, AL, AP, AM, BA, CE, DF, ES, GO, MA, MT, MS, MG, PA, PB, PR, PE, PI, RJ, RN, RS, RO, RR, SC, SP, SE, TO
}
