/*
 * Lists the electoral offices a vote can be cast for. Each office has a Portuguese display name
 * and a digit count, ranging from 2 for Mayor up to 5 for Alderman.
 */
package com.teldalix.urnsimulator.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VoteRole {
  Alderman("Vereador", 5),
  Mayor("Prefeito", 2),
  FederalDeputy("Deputado Federal", 4),
  StateDeputy("Deputado Estadual", 5),
  DistrictDeputy("Deputado Distrital", 5),
  Senator("Senador", 3),
  Governor("Governador", 2),
  President("Presidente", 2);

  private final String roleName;

  private final int digits;

  /**
   * Built once from values(), so getEntries returns the same list in declaration order on every
   * call.
   */
  private static final EnumEntries<VoteRole> $ENTRIES = EnumEntriesKt.enumEntries(values());

  private VoteRole(String roleName, int digits) {
    this.roleName = roleName;
    this.digits = digits;
  }

  public final String getRoleName() {
    return this.roleName;
  }

  public final int getDigits() {
    return this.digits;
  }

  public static EnumEntries<VoteRole> getEntries() {
    return $ENTRIES;
  }
}
