package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class VersionedNodeTest {

    @Test
    void keyIsNameDashVersion() {
        VersionedNode node = new VersionedNode();
        node.setName("Order");
        node.setVersion("2");
        assertEquals("Order-2", node.getKey());
    }

    @Test
    void findByPathFollowsNamesThenAliasesToFieldsOnly() {
        VersionedNode node = new VersionedNode();
        SchemaElement header = new SchemaElement("Header", "Head");
        FieldElement id = new FieldElement("Id", "ID");
        FieldElement shadow = new FieldElement("Ref", "Id");
        header.addChild(shadow);
        header.addChild(id);
        node.addChild(header);
        assertSame(id, node.findByPath("/Header/Id"));
        assertSame(id, node.findByPath("Head/ID"));
        assertNull(node.findByPath("Header"));
        assertNull(node.findByPath("Header/id"));
    }
}
