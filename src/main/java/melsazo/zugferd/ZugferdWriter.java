/*
 * Builds ZUGFeRD invoice XML from a Document2 and its result rows, then embeds it into a copy of
 * the invoice's PDF. write drives the flow: buildXml fills the DOM held in the xml field through
 * the add, date and amount helpers and serialises it to bytes. Only then is the source PDF loaded,
 * given the attachment and saved under a new name. The helpers need xml to be set, so they work
 * only during buildXml.
 */
package melsazo.zugferd;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.exceptions.COSVisitorException;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import melsazo.AppContext;
import melsazo.core.AppException;
import melsazo.core.NumberConverter;
import melsazo.core.db.model.Document2;
import melsazo.core.result.transfer.ResultItem;

/**
 * Attaches the invoice as ZUGFeRD 1.0 XML (CrossIndustryDocument, profile BASIC) to its PDF, as the
 * embedded file ZUGFeRD-invoice.xml, and writes the result next to the PDF.
 */
public class ZugferdWriter {

    /**
     * Namespace of the rsm-prefixed elements, and also the stem of the guideline ID written below.
     */
    private static final String RSM = "urn:ferd:CrossIndustryDocument:invoice:1p0";
    private static final String RAM = "urn:un:unece:uncefact:data:standard:ReusableAggregateBusinessInformationEntity:12";
    private static final String UDT = "urn:un:unece:uncefact:data:standard:UnqualifiedDataType:15";

    private final Document2 invoice;
    /**
     * Raw list. Only ResultItem entries become line items; others are skipped.
     */
    private final List items;
    private final String pdfPath;
    /**
     * Created anew by each buildXml call and used by all element helpers.
     */
    private Document xml;

    public ZugferdWriter(AppContext app, Document2 invoice, List items, String pdfPath) {
        this.invoice = invoice;
        // A null list is treated as empty, so the XML then has no line items.
        this.items = items == null ? Collections.emptyList() : items;
        this.pdfPath = pdfPath;
    }

    /** Writes <pdf name>_zugferd.pdf and returns its path. */
    public String write() throws TransformerException, COSVisitorException, AppException {
        // Built before the PDF is opened, so an XML error leaves no partly written output.
        byte[] data = buildXml();
        // Only a trailing ".pdf" is cut: "out/R-10.pdf" becomes "out/R-10_zugferd.pdf". Without
        // that ending the suffix is simply appended.
        String target = pdfPath.replaceAll("\\.pdf$", "") + "_zugferd.pdf";
        try (PDDocument pdf = PDDocument.load(new File(pdfPath))) {
            PDComplexFileSpecification spec = new PDComplexFileSpecification();
            spec.setFile("ZUGFeRD-invoice.xml");
            // Marks the attachment as an alternative representation of the document's content.
            spec.getCOSDictionary().setName("AFRelationship", "Alternative");
            PDEmbeddedFile file = new PDEmbeddedFile(pdf, new ByteArrayInputStream(data));
            file.setSubtype("text/xml");
            file.setSize(data.length);
            file.setCreationDate(new GregorianCalendar());
            spec.setEmbeddedFile(file);
            PDEmbeddedFilesNameTreeNode tree = new PDEmbeddedFilesNameTreeNode();
            // The name tree holds this single entry, keyed by the same file name as the
            // specification.
            tree.setNames(Collections.singletonMap("ZUGFeRD-invoice.xml", spec));
            PDDocumentNameDictionary names = new PDDocumentNameDictionary(pdf.getDocumentCatalog());
            names.setEmbeddedFiles(tree);
            // A new name dictionary is set on the catalog, so the saved PDF lists this
            // embedded-files tree.
            pdf.getDocumentCatalog().setNames(names);
            COSArray associated = new COSArray();
            associated.add(spec);
            // The catalog's AF array links the same file specification as an associated file of
            // the whole document.
            pdf.getDocumentCatalog().getCOSDictionary().setItem(COSName.getPDFName("AF"), associated);
            // Saved to the new path; the PDF at pdfPath is only read.
            pdf.save(target);
        } catch (IOException e) {
            // I/O failures during load or save reach the caller as an AppException with a German
            // message. The resource block still closes the document.
            throw new AppException("Die ZUGFeRD-Rechnung konnte nicht geschrieben werden: " + e.getMessage());
        }
        return target;
    }

    /** The invoice as ZUGFeRD XML (UTF-8). */
    private byte[] buildXml() throws TransformerException, AppException {
        try {
            xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new AppException(e.toString());
        }
        Element root = xml.createElementNS(RSM, "rsm:CrossIndustryDocument");
        // The ram and udt prefixes are declared on the root as plain attributes, so every
        // descendant can use them.
        root.setAttribute("xmlns:ram", RAM);
        root.setAttribute("xmlns:udt", UDT);
        xml.appendChild(root);
        // Three nested elements. The innermost ID is the RSM namespace followed by ":basic".
        add(add(add(root, "rsm:SpecifiedExchangedDocumentContext"), "ram:GuidelineSpecifiedDocumentContextParameter"),
                "ram:ID", RSM + ":basic");
        Element header = add(root, "rsm:HeaderExchangedDocument");
        add(header, "ram:ID", invoice.getObjnummer());
        add(header, "ram:Name", "RECHNUNG");
        add(header, "ram:TypeCode", "380");
        // The issue date is written as yyyyMMdd in a udt:DateTimeString child.
        date(add(header, "ram:IssueDateTime"), invoice.getDatum());
        Element transaction = add(root, "rsm:SpecifiedSupplyChainTradeTransaction");
        Element agreement = add(transaction, "ram:ApplicableSupplyChainTradeAgreement");
        add(add(agreement, "ram:SellerTradeParty"), "ram:Name", invoice.getAZ1());
        Element buyer = add(agreement, "ram:BuyerTradeParty");
        add(buyer, "ram:ID", invoice.getKundeNr());
        add(buyer, "ram:Name", invoice.getKundeAdr1());
        Element address = add(buyer, "ram:PostalTradeAddress");
        add(address, "ram:PostcodeCode", invoice.getKundeAdr4());
        add(address, "ram:LineOne", invoice.getKundeAdr3());
        add(address, "ram:CityName", invoice.getKundeAdr5());
        // The delivery block appears only when getLeistAb is set.
        if (invoice.getLeistAb() != null)
            date(add(add(add(transaction, "ram:ApplicableSupplyChainTradeDelivery"), "ram:ActualDeliverySupplyChainEvent"),
                    "ram:OccurrenceDateTime"), invoice.getLeistAb());
        Element settlement = add(transaction, "ram:ApplicableSupplyChainTradeSettlement");
        add(settlement, "ram:PaymentReference", invoice.getObjnummer());
        add(settlement, "ram:InvoiceCurrencyCode", "EUR");
        // A single tax block, so the whole invoice is written with one VAT rate and its net and
        // VAT amounts.
        Element tax = add(settlement, "ram:ApplicableTradeTax");
        amount(tax, "ram:CalculatedAmount", invoice.getBetragMwst());
        add(tax, "ram:TypeCode", "VAT");
        amount(tax, "ram:BasisAmount", invoice.getBetragNetto());
        // The rate also runs through plain, so 19 is written as 19.00.
        add(tax, "ram:ApplicablePercent", plain(invoice.getBetragMwstSatz()));
        Element sums = add(settlement, "ram:SpecifiedTradeSettlementMonetarySummation");
        amount(sums, "ram:LineTotalAmount", invoice.getBetragNetto());
        // Charges and allowances are always written as 0.00, by passing null.
        amount(sums, "ram:ChargeTotalAmount", null);
        amount(sums, "ram:AllowanceTotalAmount", null);
        amount(sums, "ram:TaxBasisTotalAmount", invoice.getBetragNetto());
        amount(sums, "ram:TaxTotalAmount", invoice.getBetragMwst());
        amount(sums, "ram:GrandTotalAmount", invoice.getBetragBrutto());
        for (Object row : items) {
            if (row instanceof ResultItem item) {
                Element line = add(transaction, "ram:IncludedSupplyChainTradeLineItem");
                // The quantity is the factor's toString and is not formatted through plain.
                add(add(line, "ram:SpecifiedSupplyChainTradeDelivery"), "ram:BilledQuantity", item.getFaktor().toString())
                        .setAttribute("unitCode", "C62");
                amount(add(add(line, "ram:SpecifiedSupplyChainTradeSettlement"),
                        "ram:SpecifiedTradeSettlementMonetarySummation"), "ram:LineTotalAmount", item.getSumme());
                add(add(line, "ram:SpecifiedTradeProduct"), "ram:Name", item.getBez());
            }
        }
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        // Indented UTF-8 bytes. These are what write embeds and what its size entry counts.
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        transformer.transform(new DOMSource(xml), new StreamResult(out));
        return out.toByteArray();
    }

    private Element add(Element parent, String name) {
        // The namespace follows the prefix: rsm: names get RSM and every other name gets RAM, so
        // udt elements must be made through date.
        Element element = xml.createElementNS(name.startsWith("rsm:") ? RSM : RAM, name);
        parent.appendChild(element);
        return element;
    }

    private Element add(Element parent, String name, String text) {
        Element element = add(parent, name);
        // Null text gives an empty element rather than no element, so the structure stays the
        // same.
        element.setTextContent(text == null ? "" : text);
        return element;
    }

    private void date(Element parent, java.util.Date date) {
        Element element = xml.createElementNS(UDT, "udt:DateTimeString");
        element.setAttribute("format", "102");
        // A null date gives an empty string. 2 March 2026 becomes 20260302.
        element.setTextContent(date == null ? "" : new SimpleDateFormat("yyyyMMdd").format(date));
        parent.appendChild(element);
    }

    private void amount(Element parent, String name, NumberConverter value) {
        // Every amount gets the currencyID EUR, matching the fixed InvoiceCurrencyCode.
        add(parent, name, plain(value)).setAttribute("currencyID", "EUR");
    }

    /** The amount with two decimals and a point, as the XML wants it; null gives 0.00. */
    private static String plain(NumberConverter value) {
        // The value is added to a fresh NumberConverter so that null becomes zero, and the scale
        // is set on that result: 119 gives 119.00.
        NumberConverter amount = new NumberConverter().add(value == null ? new NumberConverter() : value);
        amount.setScale(2);
        return amount.toString();
    }
}
