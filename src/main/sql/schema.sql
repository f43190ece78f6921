-- Tables of the CoBuDB database, as DataBaseSQL reads and writes them.
CREATE TABLE IF NOT EXISTS status (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS serien (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255) NOT NULL,
    anzahl INT
);

CREATE TABLE IF NOT EXISTS band (
    ID INT AUTO_INCREMENT PRIMARY KEY,
    titel INT NOT NULL,
    untertitel VARCHAR(255),
    bandnummer INT,
    auflage VARCHAR(100),
    status INT NOT NULL,
    pic MEDIUMBLOB,
    isbn VARCHAR(32),
    artikelnum VARCHAR(32),
    orginalnum VARCHAR(32),
    FOREIGN KEY (titel) REFERENCES serien (ID),
    FOREIGN KEY (status) REFERENCES status (ID)
);
