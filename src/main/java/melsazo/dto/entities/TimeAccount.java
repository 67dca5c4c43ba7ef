/*
 * Holds one time account's settings, all changeable through setters. The all-fields constructor
 * takes them in declared order, which is the order TimeDatabase uses when it reads a line.
 */
package melsazo.dto.entities;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A time account that bookings go to: dates as typed (dd.MM.yyyy), quota and standard rate as
 * typed numbers, each may be empty.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TimeAccount {

    private String number;
    private String name;
    /**
     * Stored in the file as "1" or "0", as is fixedPrice.
     */
    private boolean active;
    private String validFrom;
    private String validUntil;
    private String quota;
    private String standardRate;
    /**
     * Like the other fields, it is only held and stored here; nothing in this class calculates
     * with it.
     */
    private boolean fixedPrice;

    /** As listed in the account choice. */
    @Override
    public String toString() {
        return number + " " + name;
    }
}
