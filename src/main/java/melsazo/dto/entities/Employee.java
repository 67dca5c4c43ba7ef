package melsazo.dto.entities;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An employee whose time is booked.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Employee {

    private String personnelNumber;
    private String name;

    /** As listed in the employee box and choice. */
    @Override
    public String toString() {
        return personnelNumber + " " + name;
    }
}
