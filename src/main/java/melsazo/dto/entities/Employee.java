/*
 * An employee with a fixed personnel number and name. Lombok gives getters and a constructor
 * taking both in that order.
 */
package melsazo.dto.entities;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * An employee whose time is booked.
 */
@Getter
@AllArgsConstructor
public class Employee {

    private String personnelNumber;
    private String name;

    /** As listed in the employee box and choice. */
    @Override
    public String toString() {
        // With number "1" and name "Mitarbeiter" this gives "1 Mitarbeiter".
        return personnelNumber + " " + name;
    }
}
