package CalleTor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The README example: the host's part of a JDBC connect, printing what the connection holds.
 */
public class DriverExample {

    public static void main(String[] args) throws SQLException {
        Properties info = new Properties();
        info.setProperty("APIKey", "my-api-key");
        String url = "jdbc:saparibaprocurement:ANID=AN01;API=ContractComplianceAPI-V1;Realm=myrealm";
        try (Connection connection = DriverManager.getConnection(url, info)) {
            new TreeMap<>(connection.getClientInfo()).forEach((name, value) -> System.out.println(name + "=" + value));
        }
    }
}
